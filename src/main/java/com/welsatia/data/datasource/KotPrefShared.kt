package com.welsatia.data.datasource

import com.chibatching.kotpref.KotprefModel

/**
 * Kotpref-backed store: each property reads or writes preferences on access, and unset booleans
 * read false.
 */
object KotPrefShared : KotprefModel() {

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
     * Reads 0 until first written.
     */
    var lastOnlineEventFetchDate by longPref()

    var isFromDeleteAccountChoice by booleanPref()

    var fcmTokenIsSend by booleanPref()

    var fcmTokenIsSendBeforeLogin by booleanPref()

    var fcmToken by stringPref("")

    var userIsLogout by booleanPref()

    var configurationRegion by stringPref("")

    /**
     * Reads 0 until first written.
     */
    var lastConfigFetchTime by longPref()
}
