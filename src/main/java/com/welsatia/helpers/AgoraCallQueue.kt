package com.welsatia.helpers

import Xa.E_2
import Xa.P_2
import Xa.e_2
import Xa.z0_2
import Za.d_2
import android.util.Log
import kotlinx.coroutines.channels.BufferedChannel

/**
 * Runs enqueued tasks one at a time, in the order they were enqueued.
 */
class AgoraCallQueue {

    private val channel: BufferedChannel<suspend () -> Unit> = d_2.a(Int.MAX_VALUE, 6, null)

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
        channel.k(task)
    }

}
