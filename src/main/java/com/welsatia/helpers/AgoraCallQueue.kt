/*
 * Runs submitted suspend tasks one at a time, in submission order, on one coroutine on the IO
 * dispatcher; a task that throws an Exception is logged and the loop moves on.
 */
package com.welsatia.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import android.util.Log

class AgoraCallQueue {

    private val channel: Channel<suspend () -> Unit> = Channel(Channel.UNLIMITED)

    init {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        scope.launch {
            for (task in channel) {
                try {
                    task()
                } catch (e: Exception) {
                    Log.e("AGORA_QUEUE", "Task error", e)
                }
            }
        }
    }

    fun enqueue(task: suspend () -> Unit) {
        // Because the channel is unlimited, trySend does not suspend or drop the task while the
        // channel is open.
        channel.trySend(task)
    }

}
