package app.credentials

import androidx.credentials.a_2

/**
 * Holds one credential, fixed at construction; the property cannot be reassigned.
 */
class CredentialHolder(val credential: a_2)
