// The obfuscated member names under which UserProfileFragment's turn-on-GPS request calls Play
// services location: LocationRequest's setters e0 (priority) and f0 (update interval), with the
// values a request to switch GPS on needs, and ResolvableApiException's startResolutionForResult (c);
// each hands on to the real member.
package com.welsatia.ui.dialogs.userprofile

import android.app.Activity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority

/** The request code the system's turn-on-location dialog answers with. */
const val GPS_RESOLUTION_REQUEST = 1

fun LocationRequest.e0(): LocationRequest = setPriority(Priority.PRIORITY_HIGH_ACCURACY)

fun LocationRequest.f0(): LocationRequest = setInterval(10_000L)

fun ResolvableApiException.c(activity: Activity) = startResolutionForResult(activity, GPS_RESOLUTION_REQUEST)
