/*
 * Runnable whose kind, fixed at construction, selects one of six bodies. Each body casts first and
 * second to the types it expects, so a wrong pairing throws ClassCastException only when run. Any
 * kind above 4 or below 0 takes the final branch, which expects an Exception as second.
 */
package app.tasks

import android.util.Pair
import androidx.camera.core.m_2
import androidx.camera.video.internal.BufferProvider
import androidx.media3.exoplayer.audio.d_2
import androidx.work.impl.s_2
import app.recording.BufferStateMonitor
import app.requests.RequestBatch
import app.requests.RequestResponse
import app.tasks.internal.CompletionSource
import app.work.ResultPair
import com.facebook.GraphRequest
import com.google.firebase.messaging.x_2
import java.util.Objects

class CallbackRunnable(
    val kind: Int,
    val first: Any,
    val second: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val j = first as CallbackHolder
                // Case 0 does only null checks: requireNonNull throws NullPointerException when
                // callback() or second is null.
                Objects.requireNonNull(j.callback())
                Objects.requireNonNull(second as m_2)
            }
            1 -> {
                // The observer is the entry's key; the entry's value is never read.
                val entry = first as Map.Entry<*, *>
                (entry.key as BufferStateMonitor.StateObserver).onStateChanged(second as BufferProvider.State)
            }
            2 -> {
                val s = first as s_2
                val result: ResultPair = second as ResultPair
                s_2.b(s, result)
            }
            3 -> {
                val innerInstId = second as CompletionSource
                val it = first as x_2
                // Any Exception completes the source exceptionally, so it gets a result either
                // way; a thrown Error escapes run instead.
                try {
                    innerInstId.setResult(it.a())
                } catch (e: Exception) {
                    innerInstId.setException(e)
                }
            }
            4 -> {
                val callbacks = first as ArrayList<Pair<GraphRequest.b_2, RequestResponse>>
                val requests = second as RequestBatch
                // Every paired callback gets its response before any batch callback hears of
                // completion, each in list order.
                callbacks.forEach { pair ->
                    pair.first.b(pair.second)
                }
                for (callback in requests.getCallbacks()) {
                    callback.onBatchCompleted(requests)
                }
            }
            else -> {
                val dispatcher = first as d_2.a_2
                d_2.a_2.g(dispatcher, second as Exception)
            }
        }
    }
}
