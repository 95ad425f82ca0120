/*
 * Builds a password get-request option whose two Bundle arguments are separate objects, each
 * holding the allowed user ids as a string list under the same key. The list follows the Set's
 * iteration order and is empty by default. The remaining arguments go to CredentialGetOption
 * unchanged.
 */
package app.credentials

import android.content.ComponentName
import android.os.Bundle

class PasswordGetOption @JvmOverloads constructor(
    allowedUserIds: Set<String> = setOf(),
    isAutoSelectAllowed: Boolean = false,
    allowedProviders: Set<ComponentName> = setOf(),
) : CredentialGetOption(
    "android.credentials.TYPE_PASSWORD_CREDENTIAL",
    allowedUserIds.let {
        val data = Bundle()
        data.putStringArrayList(
            "androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS",
            ArrayList(it)
        )
        data
    },
    allowedUserIds.let {
        val data: Bundle = Bundle()
        data.putStringArrayList(
            "androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS",
            ArrayList(it)
        )
        data
    },
    false,
    isAutoSelectAllowed,
    allowedProviders,
    1000
) {
    companion object PasswordGetOptionCompanion
}
