/*
 * Runs one deferred call chosen by an integer kind, casting the stored target and payload to
 * whatever types that kind expects, so a wrong pairing fails with a ClassCastException only when
 * run() is reached. Every kind not matched by an earlier branch, negatives included, takes the
 * last branch.
 */
package app.dispatch

import androidx.camera.core.SurfaceRequest
import androidx.media3.exoplayer.drm.f_2
import androidx.media3.exoplayer.video.c_2
import concurrent.SerialExecutor
import events.Event
import events.EventHandler
import reporting.Reporter

/**
 * Runs one of several deferred actions, selected by [kind], on [target] and [payload].
 */
class TaskDispatcher(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : Runnable {
    override fun run() {
        when(kind) {
            0 -> (target as EventHandler).handle(payload as Event)
            1 -> {
                val dispatcher = target as f_2.a_2
                val windowIndex = dispatcher.a
                val periodId = dispatcher.b
                (payload as f_2).I(windowIndex, periodId)
            }
            2 -> {
                val task = target as Runnable
                val gate = payload as SerialExecutor

                // The finally step calls scheduleNext even when the task throws, so the serial
                // gate still moves on to its next queued task.
                try {
                    task.run()
                } finally {
                    gate.scheduleNext()
                }
            }
            3 -> Reporter.Sender.send(target as String, payload as String)
            4 -> c_2.a_2.b(target as c_2.a_2, payload as Exception)
            else -> (target as SurfaceRequest.g_2).b(payload as SurfaceRequest.f_2)
        }
    }
}
