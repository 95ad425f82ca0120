/*
 * Runs one of five static calls chosen by taskId and casts payload to the type that call expects.
 * taskId 0 to 3 each pick their own call, and any other value, such as 7, falls through to t4. A
 * payload of the wrong type fails with ClassCastException only when run, not at construction.
 */
package tasks

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.F_2
import androidx.room.e_2

import com.google.firebase.messaging.FirebaseMessaging

class OneArgRunnable(
  @JvmField val taskId: Int,
  @JvmField val payload: Any?
) : Runnable {

  override fun run() {
    when (taskId) {
      0 -> t0(payload)
      1 -> t1(payload)
      2 -> t2(payload)
      3 -> t3(payload)
      else -> t4(payload)
    }
  }

  private fun t0(payload: Any?) { SurfaceHandler.runPosted(payload as SurfaceHandler) }
  private fun t1(payload: Any?) { (payload as Toolbar).e() }
  private fun t2(payload: Any?) { F_2.c(4, payload as ArrayList<*>) }
  private fun t3(payload: Any?) { FirebaseMessaging.b(payload as FirebaseMessaging) }
  private fun t4(payload: Any?) { e_2.a(payload as e_2) }
}
