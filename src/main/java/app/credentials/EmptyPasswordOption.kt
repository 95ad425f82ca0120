package app.credentials

import android.os.Bundle

/** Password-type credential data backed by an empty bundle. */
class EmptyPasswordOption
/**
 * Constructs a [EmptyPasswordOption].
 */
constructor() : CredentialData(
    "android.credentials.TYPE_PASSWORD_CREDENTIAL", Bundle(),
) {
    // Each instance is built with its own new empty Bundle, so instances never share credential
    // data.
    companion object EmptyPasswordOptionCompanion
}
