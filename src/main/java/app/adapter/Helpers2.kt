/*
 * Gathers static helpers, exposed to Java through @JvmStatic, that each fill a library builder or
 * run one library call with the arguments passed in, next to an instance that serves as a media3
 * bundle creator and a consent listener. The helpers share no state, and each builder-based one
 * sets every field first and builds or enqueues last, so the result carries all the values given.
 */
package app.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.media3.common.Bundleable
import app.event.EventBuilder
import app.listener.Consent
import app.params.EventParamsBuilder
import coil.ImageLoader
import coil.request.ImageRequest
import com.android.billingclient.api.BillingResult
import com.google.android.material.imageview.ShapeableImageView
import kotlin.jvm.internal.Intrinsics

class Helpers2 : Bundleable.Creator<Bundleable>, Consent.ConsentListener {

    override fun fromBundle(bundle: Bundle): Bundleable = androidx.media3.common.q_2.a(bundle)

    /**
     * A listener of any other type makes the cast throw ClassCastException.
     */
    override fun invoke(listener: Any?) {
        // Only checks that the listener is not null
        (listener as audio.events.AnalyticsListener).javaClass
    }

    companion object {
        @JvmStatic
        fun buildBillingParams(builder: BillingResult.Builder, responseCode: Int, message: String): BillingResult {
            builder.setResponseCode(responseCode)
            builder.setDebugMessage(message)
            return builder.build()
        }

        @JvmStatic
        fun getBundleValue(bundle: Bundle?, bundleName: String, value: String?, valueName: String, key: String?): Any? {
            // Each check throws, naming the given parameter name, when bundle or value is null;
            // value is not used after its check.
            Intrinsics.checkNotNullParameter(bundle, bundleName)
            Intrinsics.checkNotNullParameter(value, valueName)
            return bundle!!.get(key)
        }

        @JvmStatic
        fun mapCharAt(sequence: CharSequence, index: Int, action: (Char) -> Any?): Any? =
            action(sequence[index])

        @JvmStatic
        fun invoke(prefix: String, fragment: Fragment, suffix: String): String =
            StringBuilder(prefix).append(fragment).append(suffix).toString()

        @JvmStatic
        fun formatArgs(args: Array<out Any?>, size: Int, format: String, expressionName: String): String {
            // copyOf(size) trims args to size, or pads them with nulls when size is larger; for
            // example, three args with size 2 format only the first two.
            val result = String.format(format, *args.copyOf(size))
            Intrinsics.checkNotNullExpressionValue(result, expressionName)
            return result
        }

        @JvmStatic
        fun buildWithId(id: Int, step: EventBuilder.Step): EventBuilder {
            // The params are built and attached before step.build() so that the built event
            // carries the id.
            val params = EventParamsBuilder()
            params.setId(id)
            step.setParams(params.build())
            return step.build()
        }

        @JvmStatic
        fun loadImageInto(builder: ImageRequest.Builder, imageUrl: String?, imageView: ShapeableImageView, imageLoader: ImageLoader) {
            builder.data(imageUrl)
            builder.target(imageView)
            // enqueue is Coil's asynchronous path, so this returns before the image has loaded.
            imageLoader.enqueue(builder.build())
        }
    }

}
