package common

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.view.View

/**
 * Window-insets handling for screens drawn edge to edge. Kind 8 pads the view by the system bars
 * (status bar on top, navigation bar at the bottom) so its content stays clear of them.
 */
class UiHelpers(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (kind == 8) {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        }
        return insets
    }

    companion object {
        /** Loads url into imageView through the builder and the shared loader. */
        fun loadImage(builder: coil.request.ImageRequest.Builder, url: String?, imageView: android.widget.ImageView, imageLoader: coil.a_2) {
            imageLoader.a(builder.data(url).target(imageView).build())
        }
    }
}
