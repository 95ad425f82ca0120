/*
 * Base class for credential request options whose init writes request flags into the Bundles its
 * subclass passes in, so those Bundles are changed in place before the subclass's own init runs.
 * The auto-select flag goes into both Bundles, while the prefer-immediately-available flag goes
 * only into credentialData. DisplayInfo rejects an empty userId whichever constructor is used.
 */
package app.credentials

import android.graphics.drawable.Icon
import android.os.Bundle

abstract class CredentialOption(
    type: String,
    credentialData: Bundle,
    candidateQueryData: Bundle,
    isSystemProviderRequired: Boolean,
    isAutoSelectAllowed: Boolean,
    displayInfo: DisplayInfo,
    requestTag: String?,
    preferImmediatelyAvailable: Boolean
) {

    class DisplayInfo(
        userId: CharSequence,
        sequence: CharSequence?,
        icon: Icon?,
        extra: String?
    ) {
        /**
         * Generates the Java overloads (userId) and (userId, sequence); both pass null for icon
         * and extra.
         */
        @JvmOverloads
        constructor(userId: CharSequence, sequence: CharSequence? = null) : this(userId, sequence, null, null)

        constructor(userId: CharSequence, sequence: CharSequence?, extra: String?) : this(userId, sequence, null, extra)

        init {
            // A call such as DisplayInfo("") throws IllegalArgumentException with this message.
            require(userId.isNotEmpty()) { "userId should not be empty" }
        }

        companion object DisplayInfoCompanion
    }

    companion object CredentialOptionCompanion

    init {
        credentialData.putBoolean(
            "androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED",
            isAutoSelectAllowed
        )
        credentialData.putBoolean(
            "androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS",
            preferImmediatelyAvailable
        )
        // candidateQueryData gets only the auto-select flag, never prefer-immediately-available.
        candidateQueryData.putBoolean(
            "androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED",
            isAutoSelectAllowed
        )
    }
}
