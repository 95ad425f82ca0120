/*
 * Holds a single androidx Credential, exposed read-only.
 */
package app.credentials

import androidx.credentials.Credential

class CredentialHolder(val credential: Credential)
