/*
 * Holds a listener-set event whose only effect is a cast, plus static helpers for integer sums and
 * null-checked iteration. The remaining helpers build Firebase field descriptors tagged with an
 * AtProtobuf annotation. The helpers share no state, and each call builds its own annotation.
 */
package util.collections

import com.google.android.gms.internal.mlkit_vision_mediapipe.q2_2
import com.google.firebase.encoders.proto.AtProtobuf

import g1.b_2 as AnalyticsListener

import androidx.media3.common.util.ListenerSet

import kotlin.jvm.internal.Intrinsics

import com.google.firebase.encoders.FieldDescriptor as EventBuilder

class CollectionHelpers : ListenerSet.Event<Any?> {
    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).javaClass
    }

    companion object {
        /**
         * Int addition wraps on overflow, and the sum has no range check.
         */
        @JvmStatic
        fun sumWithOffsets(value: Int, offset: Int, extra: Int): Int = q2_2.v(value) + offset + extra

        /** Checks the iterable and the function for null under the given names, then returns the iterable's iterator. */
        @JvmStatic
        fun iteratorChecked(source: Iterable<*>?, sourceName: String, handler: Function1<*, *>?, handlerName: String): Iterator<*> {
            // These checks throw before the iterator is requested, so the !! below cannot fail.
            Intrinsics.checkNotNullParameter(source, sourceName)
            Intrinsics.checkNotNullParameter(handler, handlerName)
            return source!!.iterator()
        }

        /**
         * Builds the given builder and discards the result, then returns a new builder for tag
         * rather than the one passed in.
         */
        @JvmStatic
        fun buildWithTag(status: Int, builder: EventBuilder.Builder, tag: String): EventBuilder.Builder {
            val analyticsEvent = AtProtobuf()
            analyticsEvent.tag(status)
            builder.withProperty(analyticsEvent.build())
            builder.build()
            return EventBuilder.builder(tag)
        }

        @JvmStatic
        fun buildWithInt(status: Int, builder: EventBuilder.Builder): EventBuilder {
            val proto = AtProtobuf()
            proto.tag(status)
            builder.withProperty(proto.build())
            return builder.build()
        }
    }
}
