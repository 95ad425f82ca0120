/*
 * Groups small Java-callable static helpers with one class that implements four callback
 * interfaces, where each override does a single cast or call. The helpers fetch a list item after
 * a call, store a fresh list in a map, return a null-checked sequence iterator, and send one event
 * step before starting another.
 */
package app.util2

import app.analytics.EventBuilder
import audio.events.AnalyticsListener
import app.media.ListenerNotifier
import app.messaging.MessagePayload
import app.tracking.Tracker
import app.transport.PayloadTransformer
import com.facebook.internal.FeatureManager
import com.google.android.gms.internal.measurement.T1_2
import com.google.android.gms.internal.measurement.zzbl
import com.google.firebase.messaging.B_2
import com.welsatia.helpers.SpannedGridLayoutManager
import kotlin.jvm.internal.Intrinsics

class CallbackAdapter : PayloadTransformer, ListenerNotifier.Event, FeatureManager.a_2,
    SpannedGridLayoutManager.SpanSizeLookup {

    companion object {
        @JvmStatic
        fun getListItem(zzbl: zzbl, i: Int, list: ArrayList<Any?>, i2: Int): Any? {
            T1_2.g(zzbl.name, i, list)
            // list.get throws IndexOutOfBoundsException when i2 is outside the list.
            return list.get(i2)
        }

        @JvmStatic
        fun putNewList(mutableMap: MutableMap<Any?, ArrayList<Any?>>, obj: Any?): ArrayList<Any?> {
            // Any list already stored under obj is replaced, and the returned list is the one now
            // held in the map.
            return ArrayList<Any?>().apply { mutableMap[obj] = this }
        }

        @JvmStatic
        fun iterate(
            sequence: Sequence<*>?,
            sequenceParam: String,
            function1: Function1<*, *>?,
            function1Param: String
        ): Iterator<*> {
            // Each check throws with the given parameter string when its value is null, so the !!
            // below cannot fail.
            Intrinsics.checkNotNullParameter(sequence, sequenceParam)
            Intrinsics.checkNotNullParameter(function1, function1Param)
            return sequence!!.iterator()
        }

        @JvmStatic
        fun buildEvent(i: Int, buildStep: EventBuilder.Step, bundle_key: String?): EventBuilder.Step {
            val builder = Builder()
            builder.setValue(i)
            // The payload is set before send, and the step returned is a new one from
            // EventBuilder.create rather than buildStep.
            buildStep.setPayload(builder.build())
            buildStep.send()
            return EventBuilder.create(bundle_key)
        }
    }

    override fun apply(payload: Any?): Any? {
        return B_2.a(payload as MessagePayload)
    }

    override fun e(enabled: Boolean) {
        // Passing false leaves the tracker as it is, because nothing is disabled.
        if (enabled) Tracker.enable()
    }

    override fun invoke(listener: Any?) {
        listener as AnalyticsListener
    }
}
