/*
 * Implements several callback interfaces in one class selected by an int type, so one object can
 * serve Firebase Tasks, media3 and other listener hooks. The continuation returns an
 * already-completed Task holding null. Failures are logged under a fixed tag, and the event
 * callback, b and d do nothing. The companion holds two helpers: one applies a function to a
 * single UIntArray element, and one joins two ints with a prefix and separator.
 */
package app.listeners2

import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlin.UInt
import kotlin.UIntArray

class FaceCheckCallback(val type: Int) : SuccessContinuation<com.google.firebase.remoteconfig.internal.f_2, Void>, K4.j_2,
    androidx.media3.common.Bundleable.Creator<androidx.media3.common.Bundleable>, x7.a_2.a_3, androidx.media3.common.util.ListenerSet.Event<g1.b_2>, OnFailureListener {

    /**
     * This constructor drops event and value and keeps only type.
     */
    constructor(event: g1.b_2.a_2, value: Any?, type: Int) : this(type)

    override fun invoke(listener: g1.b_2) {
        // Both branches are empty, so the event does nothing for any type.
        when (type) {
            5 -> Unit
            else -> Unit
        }
    }

    override fun then(result: com.google.firebase.remoteconfig.internal.f_2?): Task<Void> = Tasks.forResult(null)

    override fun fromBundle(bundle: Bundle): androidx.media3.common.Bundleable = androidx.media3.common.a_2.a(bundle)

    override fun onFailure(it: Exception) {
        Log.e("facess", "checkFaceFail: ", )
    }

    override fun b(error: Exception) {

    }

    override fun d(result: x7.b_2) {
    }

    companion object {
        @JvmStatic
        fun valueAt(array: UIntArray, index: Int, function: (UInt) -> Any?): Any? = function(array[index])

        @JvmStatic
        fun join(first: Int, second: Int, prefix: String, separator: String): String =
            StringBuilder(prefix).append(first).append(separator).append(second).toString()
    }
}
