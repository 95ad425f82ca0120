package app.imageloading

import coil.ImageLoader

/**
 * Create a new [ImageLoader] for the application.
 */
interface ImageLoaderFactory {

    /**
     * ImageLoaderSingleton uses this when the application context implements this interface.
     */
    fun newImageLoader(): ImageLoader
}
