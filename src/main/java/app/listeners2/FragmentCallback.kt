/*
 * Routes results from three callback sources to static handlers on target. kind selects the
 * handler only in b. target must have the type each path casts it to, or a ClassCastException is
 * thrown. then passes target and the task to a remote-config static and returns its value. Stats
 * reports go to WebRTCManager.
 */
package app.listeners2

import androidx.activity.result.ActivityResult
import com.welsatia.helpers.WebRTCManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.welsatia.ui.fragments.notificationpermission.NotificationPermissionFragment
import com.welsatia.ui.fragments.photoupload.PhotoUploadFragment
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport

class FragmentCallback(val kind: Int, val target: Any?) : Continuation<Any?, Any?>, f.a_2<Any?>, RTCStatsCollectorCallback {

    override fun then(task: Task<Any?>): Any? {
        // The when has only an else branch, so every kind takes the same path.
        return when (kind) {
            else -> com.google.firebase.remoteconfig.a_2.b(target as com.google.firebase.remoteconfig.a_2, task)
        }
    }

    override fun b(result: Any?) {
        when (kind) {
            // With kind 1, result must be a Boolean. Any other kind expects an ActivityResult.
            1 -> NotificationPermissionFragment.onPermissionResult(target as NotificationPermissionFragment, result as Boolean)
            else -> PhotoUploadFragment.handleCameraResult((target as PhotoUploadFragment), result as ActivityResult)
        }
    }

    override fun onStatsDelivered(report: RTCStatsReport?) {
        // A null report throws NullPointerException at the !! before the handler runs.
        WebRTCManager.onStatsReport(target as WebRTCManager, report!!)
    }

}
