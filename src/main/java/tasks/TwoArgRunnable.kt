/*
 * Runs one of four calls chosen by taskId, casting both arguments to the types each call needs.
 * Any taskId other than 0 to 2 runs t3. Only t2 has logic of its own and records a timestamp per
 * app id in shared preferences.
 */
package tasks

import android.content.Context

import androidx.camera.core.SurfaceRequest
import androidx.media3.common.x_2
import androidx.media3.exoplayer.video.c_2

import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.revenuecat.purchases.common.Dispatcher

import app.ondevice.OnDeviceEventSender
import y4.CrashReporter

class TwoArgRunnable(
  @JvmField val taskId: Int,
  @JvmField val payload: Any?,
  @JvmField val extra: Any?
) : Runnable {

  override fun run() {
    when (taskId) {
      0 -> t0(payload, extra)
      1 -> t1(payload, extra)
      2 -> t2(payload, extra)
      else -> t3(payload, extra)
    }
  }

  private fun t0(payload: Any?, extra: Any?) { SurfaceHandler.handleSurfaceRequest(payload as SurfaceHandler, extra as SurfaceRequest) }
  private fun t1(payload: Any?, extra: Any?) { Dispatcher.a(payload as Runnable, extra as Dispatcher) }

  // Pings the on-device service once per app id and remembers when it was done
  private fun t2(payload: Any?, extra: Any?) {
    val context = payload as Context
    val appId = extra as String?
    if (!CrashReporter.isCrashing(OnDeviceEventSender::class.java)) {
      try {
        val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
        // The key is the app id followed by a fixed suffix, for example 123pingForOnDevice, and a
        // null app id becomes the text null.
        val key = appId + "pingForOnDevice"
        // The default 0 means no timestamp is stored yet; once a time is written, later runs skip
        // the ping.
        if (sharedPreferences.getLong(key, 0L) == 0L) {
          RemoteServiceWrapper.e(appId)
          val editor = sharedPreferences.edit()
          editor.putLong(key, System.currentTimeMillis())
          editor.apply()
        }
      } catch (e: Throwable) {
        // Any throwable, including one from the preferences access, goes to CrashReporter instead
        // of escaping run.
        CrashReporter.handleThrowable(OnDeviceEventSender::class.java, e)
      }
    }
  }

  private fun t3(payload: Any?, extra: Any?) { c_2.a_2.f(payload as c_2.a_2, extra as x_2) }
}
