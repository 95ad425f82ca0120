// The obfuscated member of Play Services' ResolvableApiException that the location-settings failure
// listener calls: c(activity) starts the system resolution (startResolutionForResult). No screen reads
// the result, so the request code is 0.
package notification

import android.app.Activity
import com.google.android.gms.common.api.ResolvableApiException

fun ResolvableApiException.c(activity: Activity?) = startResolutionForResult(activity!!, 0)
