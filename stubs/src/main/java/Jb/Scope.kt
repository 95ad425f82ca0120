// Obfuscated name of Koin's Scope; it is the real class (its get is called as a, see app.di2).
package Jb

typealias a_2 = org.koin.core.scope.Scope
