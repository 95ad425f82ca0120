/*
 * Holds user, monetisation, FCM-token and configuration state in one Kotpref model, where each
 * delegated var reads and writes its stored value when accessed. Below the stored values, aliases
 * and accessor functions forward to those same properties. Writing through any of these names
 * changes the one stored value. @JvmName renames keep these accessors from clashing with the JVM
 * getters and setters that the properties already generate.
 */
package com.welsatia.data.datasource

import com.chibatching.kotpref.KotprefModel

object KotPrefShared : KotprefModel() {

    /**
     * Boolean prefs read false and string prefs read empty until they are first written.
     */
    var userIsMonetise by booleanPref()

    var monetiseUserUtmSourceType by stringPref()

    var monetiseUserUtmSource by stringPref()

    var monetiseUserCurrentBalance by stringPref()

    var userPhotoIsDeleted by booleanPref()

    var userGenderInfoNotification by booleanPref()

    var userHasFullNameNotification by booleanPref()

    var userPhotoDeletedUrl by stringPref()

    var userPhotoUrl by stringPref()

    var userHasRemoveAccount by booleanPref()

    var userHasFreezeAccount by booleanPref()

    /**
     * This reads 0 until a time is stored.
     */
    var lastOnlineEventFetchDate by longPref()

    var isFromDeleteAccountChoice by booleanPref()

    var fcmTokenIsSend by booleanPref()

    var fcmTokenIsSendBeforeLogin by booleanPref()

    var fcmToken by stringPref("")

    var userIsLogout by booleanPref()

    var configurationRegion by stringPref("")

    var lastConfigFetchTime by longPref()

    var storedValue by stringPref("")

    var showAffiliateForm by booleanPref()

    var isPhotoUploadRequired by booleanPref()

    // The values above under the other names and Java-style forms that callers use.
    val instance: KotPrefShared get() = this

    /**
     * A Kotlin property named isX gets a setter named setX, which here would clash with the setter
     * for userHasRemoveAccount, so the setter is renamed.
     */
    var isUserHasRemoveAccount: Boolean
        get() = userHasRemoveAccount
        @JvmName("setIsUserHasRemoveAccount") set(value) { userHasRemoveAccount = value }

    var isUserHasFreezeAccount: Boolean
        get() = userHasFreezeAccount
        @JvmName("setIsUserHasFreezeAccount") set(value) { userHasFreezeAccount = value }

    var isUserPhotoIsDeleted: Boolean
        get() = userPhotoIsDeleted
        @JvmName("setIsUserPhotoIsDeleted") set(value) { userPhotoIsDeleted = value }

    /**
     * markFcmTokenIsSendBeforeLogin can only set the flag to true, so clearing it goes through
     * fcmTokenIsSendBeforeLogin directly.
     */
    val isFcmTokenIsSendBeforeLogin: Boolean get() = fcmTokenIsSendBeforeLogin

    var fcmTokenSent: Boolean
        get() = fcmTokenIsSend
        set(value) { fcmTokenIsSend = value }

    /**
     * balance and monetiseUserCurrentBalance2 both read the same stored balance string.
     */
    var balance: String
        get() = monetiseUserCurrentBalance
        set(value) { monetiseUserCurrentBalance = value }

    val monetiseUserCurrentBalance2: String get() = monetiseUserCurrentBalance

    val deletedPhotoMessage: String get() = userPhotoDeletedUrl

    /**
     * This is renamed because the JVM getter of the property isUserPhotoIsDeleted already uses
     * that name.
     */
    @JvmName("isUserPhotoIsDeletedValue") fun isUserPhotoIsDeleted() = userPhotoIsDeleted
    @JvmName("getUserPhotoUrlValue") fun getUserPhotoUrl() = userPhotoUrl
    fun getLastOnlineEventFetchDate2() = lastOnlineEventFetchDate
    /** The frozen-account forms app.listeners.FragmentFunctionThree calls: the photo Login's notice shows, and the one flag that both marks the account frozen and raises that notice. */
    fun setSavedPhotoUrl(url: String) { userPhotoUrl = url }
    fun setAccountFrozen(value: Boolean) { userHasFreezeAccount = value }
    /**
     * Passing false also clears the frozen state read by isUserHasFreezeAccount.
     */
    fun setShowFrozenNotice(value: Boolean) { userHasFreezeAccount = value }
    fun getConfigurationRegion2() = configurationRegion
    fun markFcmTokenIsSendBeforeLogin() { fcmTokenIsSendBeforeLogin = true }
    /**
     * This and the setters below are renamed so they do not clash with the setters the properties
     * generate.
     */
    @JvmName("setUserIsMonetiseValue") fun setUserIsMonetise(value: Boolean) { userIsMonetise = value }
    @JvmName("setMonetiseUserUtmSourceValue") fun setMonetiseUserUtmSource(value: String) { monetiseUserUtmSource = value }
    @JvmName("setMonetiseUserUtmSourceTypeValue") fun setMonetiseUserUtmSourceType(value: String) { monetiseUserUtmSourceType = value }
    @JvmName("setLastOnlineEventFetchDateValue") fun setLastOnlineEventFetchDate(value: Long) { lastOnlineEventFetchDate = value }
    @JvmName("setConfigurationRegionValue") fun setConfigurationRegion(value: String) { configurationRegion = value }
    @JvmName("setLastConfigFetchTimeValue") fun setLastConfigFetchTime(value: Long) { lastConfigFetchTime = value }
    @JvmName("setFcmTokenIsSendValue") fun setFcmTokenIsSend(value: Boolean) { fcmTokenIsSend = value }
    @JvmName("setFromDeleteAccountChoiceValue") fun setFromDeleteAccountChoice(value: Boolean) { isFromDeleteAccountChoice = value }
    fun setShowPhotoUpload(value: Boolean) { isPhotoUploadRequired = value }
}
