/*
 * Gathers unrelated callback roles in one class, and the constructor value kind matters only to
 * fromBundle. A matching deferred deeplink marks the user as monetised in shared preferences. A
 * completed feature check raises FeatureState.enabled, and inset dispatch pads a view's bottom by
 * the system bars. The companion holds stateless helpers that share nothing with the instance.
 */
package app.adapter

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Bundleable
import androidx.media3.exoplayer.drm.DrmSessionManager
import app.features.FeatureState
import coil.request.ImageRequest
import app.listeners.ConsentListener
import app.media.BundleableFactory
import app.requests.RequestBuilder
import app.tracking.EventBuilder
import audio.events.AnalyticsListener
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.facebook.internal.FeatureManager
import com.google.android.gms.internal.mlkit_vision_face_bundled.v8_2
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.enums.DeepLinkUtmSource

class AppCallbacks(
    val kind: Int
) : OnDeferredDeeplinkResponseListener, Bundleable.Creator<Bundleable>, FeatureManager.Callback,
    ConsentListener, OnApplyWindowInsetsListener, DrmSessionManager.DrmSessionReference {

    override fun release() {
    }

    override fun invoke(listener: Any) {
        // Only requires the listener to be an AnalyticsListener
        (listener as AnalyticsListener).javaClass
    }

    /**
     * The flag is only ever raised here; a false result leaves the previous value in place.
     */
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            FeatureState.enabled = true
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Only kind 4 uses u_2.a; every other value, including the 7 set by the secondary
        // constructor, goes to BundleableFactory.
        return when (kind) {
            4 -> {
                androidx.media3.common.u_2.a(
                    bundle
                )
            }
            else -> {
                BundleableFactory.fromBundle(bundle)
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // 7 = status bars, navigation bars and caption bar
        val systemBars = insets.getInsets(7)

        // The bottom padding is replaced, not added to, so repeated dispatch does not grow it; a
        // 48 px bottom inset gives paddingBottom 48 whatever it was before.
        view.setPadding(
            view.paddingLeft, view.paddingTop,
            view.paddingRight, systemBars.bottom
        )

        return insets
    }

    override fun launchReceivedDeeplink(receivedDeeplink: Uri): Boolean {

        Log.i("Deeplink", receivedDeeplink.toString())
        val adj_t = receivedDeeplink.getQueryParameter("adj_t")
        val adj_campaign = receivedDeeplink.getQueryParameter("adj_campaign")
        val adj_adgroup = receivedDeeplink.getQueryParameter("adj_adgroup")
        // A missing parameter makes getQueryParameter return null, and the nullable equals then
        // yields false, so adj_t and adj_campaign must both be present and match exactly.
        if (adj_t.equals("1r3vgran_1rykgaww") &&
            adj_campaign.equals("monooffers") && adj_campaign?.isNotEmpty() == true
        ) {
            KotPrefShared.setUserIsMonetise(true)
            // If adj_adgroup is absent, toString turns the null into the text "null".
            KotPrefShared.setMonetiseUserUtmSource(adj_adgroup.toString())
            KotPrefShared.setMonetiseUserUtmSourceType(DeepLinkUtmSource.OTHER.text)
        }
        return true
    }

    /**
     * Both arguments are ignored, and instances built this way have kind 7.
     */
    constructor(eventTime: AnalyticsListener.EventTime?, name: String?) : this(7)

    companion object {
        // Subtracts f2 from f, scales the difference and adds offset: (5 - 3) * 2 + 1 gives 5.
        @JvmStatic fun lerp(f: Float,f2 :Float, scale:Float, offset :Float): Float {
            return ((f-f2) * scale) + offset
        }

        fun superOne(value: Int, first: Int,second:Int): Int {
            return v8_2.v(value)+first+second
        }

        fun buildRequest(kind: Int,step: EventBuilder.Step) {
            val kotlinBuilder = RequestBuilder()
            kotlinBuilder.setKind(kind)
            step.setPayload(kotlinBuilder.build())
            step.send()
        }

        fun loadImage(builder: ImageRequest.Builder, url: String?, imageView:AppCompatImageView,
                      imageLoader: coil.a_2
        ) {
            // A null url is passed to data as is, and the built request is then handed to
            // imageLoader.a.
            builder.data(url).target(imageView)
            imageLoader.a(builder.build())
        }
    }
}
