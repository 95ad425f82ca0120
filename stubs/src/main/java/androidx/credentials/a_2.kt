// androidx.credentials.Credential under its obfuscated name.
package androidx.credentials

typealias a_2 = Credential
