/*
 * Keeps the last known location, the time of that fetch and the last region as persisted Kotpref
 * preferences.
 */
package com.welsatia.data.datasource

import android.content.Context

import com.chibatching.kotpref.KotprefModel

class KotprefSharedPreferences(context: Context) : KotprefModel(context) {

    var lastLocationLatitude by floatPref(0f)

    var lastLocationLongitude by floatPref(0f)

    var lastLocationFetchDate by longPref()

    var lastRegion by stringPref()

}
