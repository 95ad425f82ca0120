package app.livedata

import android.content.res.Resources

/** The device facts the verification requests send in their headers. */
object DeviceInfo {
    /** The screen's size in pixels, as "width x height". */
    fun getScreenResolution(): String =
        Resources.getSystem().displayMetrics.let { "${it.widthPixels}x${it.heightPixels}" }
}
