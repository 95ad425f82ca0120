/*
 * Implements several callback interfaces in one class and adds stateless static helpers.
 * getMinSdkVersion reads the minimum SDK from the context's ApplicationInfo, apply casts its
 * input, and onCompleted enables the deprecated-event filter only when its flag is true.
 */
package app.startup

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import analytics.deprecated.DeprecatedEventFilter
import androidx.media3.common.Bundleable
import app.util.MinSdkProvider
import g1.b_2 as AnalyticsListener
import com.facebook.internal.FeatureManager
import events.Event
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics
import listeners.ListenerNotifier
import transform.Transformer

class AppInitializer : MinSdkProvider,
    Bundleable.Creator<Bundleable>,
    Transformer.Operation,
    FeatureManager.Callback,
    ListenerNotifier.Event {
    override fun getMinSdkVersion(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        // A missing ApplicationInfo yields an empty string rather than a number.
        return if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
    }

    override fun apply(input: Any?): Any? {
        // A null input passes through as null; any non-null value that is not a MappedItem throws
        // ClassCastException.
        return input as MappedItem?
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return androidx.media3.common.h_2.a(bundle)
    }

    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            DeprecatedEventFilter.enable()
        }
    }

    override fun invoke(listener: Any?) {
        (listener as AnalyticsListener).javaClass
    }

    companion object {
        @JvmStatic
        fun twiceQuotientPlus(dividend: Int, divisor: Int, addend: Int): Int {
            // Integer division truncates toward zero, so (7, 2, 1) gives 3 + 3 + 1 = 7, not 8; a
            // zero divisor throws ArithmeticException.
            val quotient = dividend / divisor
            return quotient + quotient + addend
        }

        // Formats the first [count] arguments, appends the text and returns the builder's content.
        @JvmStatic
        fun formatAndAppend(
            args: Array<Any?>,
            count: Int,
            format: String,
            expressionName: String,
            builder: StringBuilder
        ): String {
            // copyOf truncates args to count entries, or pads with nulls when count is larger than
            // the array.
            val formatted = String.format(format, *Arrays.copyOf(args, count))
            // Throws, naming expressionName, if the formatted result is null.
            Intrinsics.checkNotNullExpressionValue(formatted, expressionName)
            builder.append(formatted)
            return builder.toString()
        }

        @JvmStatic
        fun buildIntPair(prefix: String, first: Int, separator: String, second: Int, suffix: String): StringBuilder {
            // For example ("(", 3, ", ", 4, ")") produces "(3, 4)"; the builder is returned so
            // callers can keep appending.
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
        }

        // Adds a property carrying [tag] to the builder, then builds it.
        @JvmStatic
        fun addTagProperty(tag: Int, builder: Event.Builder) {
            val property = com.google.android.gms.internal.mlkit_vision_face_bundled.o_2()
            property.a(tag)
            builder.addProperty(property.b())
            builder.build()
        }
    }
}
