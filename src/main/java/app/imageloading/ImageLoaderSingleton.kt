package app.imageloading

import android.content.Context
import coil.ImageLoader

/**
 * A singleton class responsible for providing a singleton instance of [ImageLoader].
 */
object ImageLoaderSingleton {
    private var imageLoader: coil.a_2? = null

    @JvmStatic
    fun getImageLoader(context: Context): coil.a_2 {
        // The field is rechecked under the lock, so callers racing on first use build a single
        // loader.
        return imageLoader ?: synchronized(this) {
            val loader = imageLoader
            if (loader != null) return loader

            var newLoader: ImageLoader? = null
            val applicationContext = context.applicationContext
            // A factory-implementing application supplies the loader; otherwise a default is built
            // from the given context.
            if (applicationContext is ImageLoaderFactory) {
                newLoader = applicationContext.newImageLoader()
            }
            if (newLoader == null) {
                newLoader = ImageLoader.Builder(context).build()
            }
            return coil.a_2(newLoader).also { imageLoader = it }
        }
    }

    /** The shared loader, under the short name some callers use. */
    @JvmStatic
    fun get(context: Context): coil.a_2 = getImageLoader(context)

    /** The shared loader, in the call form the profile cards use. */
    @JvmStatic
    fun imageLoader(context: Context): coil.a_2 = getImageLoader(context)
}
