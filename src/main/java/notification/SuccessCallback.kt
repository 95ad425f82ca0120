package notification

import com.google.android.gms.tasks.OnSuccessListener

/** Success side of the location-settings check: the settings already allow the request, so nothing is to resolve. */
class SuccessCallback : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {}
}
