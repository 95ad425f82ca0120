package com.welsatia.helpers

import Xa.E_2
import Xa.P_2
import Xa.e_2
import Xa.z0_2
import kotlinx.coroutines.channels.Channel
import android.util.Log

/**
 * Runs enqueued tasks one at a time, in the order they were enqueued.
 */
class AgoraCallQueue {

    private val channel: Channel<suspend () -> Unit> = Channel(Channel.UNLIMITED)

    init {
        val scope = E_2.a(P_2.b() + z0_2.a())
        e_2.b(scope, null, null, {
            for (task in channel) {
                try {
                    task()
                } catch (e: Exception) {
                    Log.e("AGORA_QUEUE", "Task error", e)
                }
            }
        }, 3)
    }

    fun enqueue(task: suspend () -> Unit) {
        channel.trySend(task)
    }

}
