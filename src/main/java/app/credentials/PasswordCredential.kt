/*
 * Builds a password credential option: the public constructors wrap the id in a DisplayInfo and
 * delegate to the internal constructor. That constructor packs the id and password into a new
 * Bundle under fixed keys and adds an empty candidate-query Bundle, then hands both to the private
 * primary constructor. The base init then adds the flag keys to those Bundles, and this class's
 * init checks the password last. As a result, PasswordCredential("", "x") fails inside DisplayInfo
 * before any Bundle exists. PasswordCredential("a", "") fails only after the Bundles are built.
 */
package app.credentials

import android.os.Bundle

/**
 * Password-type option holding a user id and a password; the id also serves
 * as the user id of its [CredentialOption.DisplayInfo].
 */
class PasswordCredential private constructor(
    val id: String,
    val password: String,
    isAutoSelectAllowed: Boolean,
    displayInfo: CredentialOption.DisplayInfo,
    requestTag: String?,
    preferImmediatelyAvailable: Boolean,
    data: Bundle,
    candidateQueryData: Bundle,
) : CredentialOption(
    type = "android.credentials.TYPE_PASSWORD_CREDENTIAL",
    credentialData = data,
    candidateQueryData = candidateQueryData,
    false, // isSystemProviderRequired.
    isAutoSelectAllowed = isAutoSelectAllowed,
    displayInfo = displayInfo,
    requestTag = requestTag,
    preferImmediatelyAvailable = preferImmediatelyAvailable
) {

    init {
        // Runs after the superclass init, so an empty password is rejected only once the flag keys
        // are already written.
        require(password.isNotEmpty()) { "password should not be empty" }
    }

    /**
     * The data Bundle is built from the arguments here, before the superclass init adds the
     * auto-select and prefer-immediately flags to it.
     */
    internal constructor(
        id: String,
        password: String,
        isAutoSelectAllowed: Boolean,
        displayInfo: CredentialOption.DisplayInfo,
        requestTag: String?,
        preferImmediatelyAvailable: Boolean
    ) : this(
        id = id,
        password = password,
        isAutoSelectAllowed = isAutoSelectAllowed,
        displayInfo = displayInfo,
        requestTag = requestTag,
        preferImmediatelyAvailable = preferImmediatelyAvailable,
        data = id.let {
            val data: Bundle = Bundle()
            // The id and password are stored as plain strings under these two keys.
            data!!.putString("androidx.credentials.BUNDLE_KEY_ID", id)
            data.putString("androidx.credentials.BUNDLE_KEY_PASSWORD", password)
            data
        },
        candidateQueryData = Bundle()
    )

    /**
     * Creates a [PasswordCredential] instance.
     *
     * @param [id] the user id
     * @param [password] the password credential
     * @throws [IllegalArgumentException] If [id] is empty
     * @throws [IllegalArgumentException] If [password] is empty
     */
    @JvmOverloads
    constructor(
        id: String,
        password: String,
        requestTag: String? = null,
        preferImmediatelyAvailable: Boolean = false,
        isAutoSelectAllowed: Boolean = false
    ) : this(
        id = id,
        password = password,
        isAutoSelectAllowed = isAutoSelectAllowed,
        displayInfo = CredentialOption.DisplayInfo(id, null),
        requestTag = requestTag,
        preferImmediatelyAvailable = preferImmediatelyAvailable
    )

    /**
     * Unlike the overloaded constructor, this one has no defaults and takes requestTag and extra
     * before the two flags. extra reaches DisplayInfo alongside the id, and the icon stays null.
     */
    constructor(
        id: String,
        password: String,
        requestTag: String?,
        extra: String?,
        preferImmediatelyAvailable: Boolean,
        isAutoSelectAllowed: Boolean
    ) : this(
        id = id,
        password = password,
        isAutoSelectAllowed = isAutoSelectAllowed,
        displayInfo = CredentialOption.DisplayInfo(id, null, extra),
        requestTag = requestTag,
        preferImmediatelyAvailable = preferImmediatelyAvailable
    )

    companion object PasswordCredentialCompanion
}
