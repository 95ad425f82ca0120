/*
 * Prepares the two captured still images. Compressed, resized copies are passed to the fragment,
 * the original files are decoded into bitmaps and added as frames, and both are shown as button
 * thumbnails through Glide. Any exception is logged to Crashlytics and reported through
 * showSetImagesError. setImagesLoaded(true) is reached only when every step succeeds.
 */
package com.welsatia.ui.fragments.takestory

import app.ui3.resizeImage
import id.zelory.compressor.Compressor
import imaging.UriBitmapLoader
import android.net.Uri
import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.Glide

internal suspend fun loadAndCompressImages(fragment: TakeStoryFragment) {
    try {
        // A null file gives a null compressed image here. The loads below use !!, though, so a
        // missing file ends in the catch block.
        fragment.setCompressedFirstImage(fragment.firstImageFile?.let { input ->
            Compressor.compress(fragment.requireContext(), input)?.resizeImage()
        })
        fragment.setCompressedSecondImage(fragment.secondImageFile?.let { input ->
            Compressor.compress(fragment.requireContext(), input)?.resizeImage()
        })

        val firstFileAsBitmap: Bitmap? = UriBitmapLoader.load(
            fragment.requireActivity().contentResolver,
            Uri.fromFile(fragment.firstImageFile!!),
        )
        val secondFileAsBitmap: Bitmap? = UriBitmapLoader.load(
            fragment.requireActivity().contentResolver,
            Uri.fromFile(fragment.secondImageFile!!),
        )

        // Frames are added in order, first image before second. A bitmap that failed to decode is
        // skipped silently.
        firstFileAsBitmap?.let { fragment.addFrame(it) }
        secondFileAsBitmap?.let { fragment.addFrame(it) }

        Glide.with(fragment.requireContext()).load(fragment.firstImageFile)
            .into(fragment.binding.captureButton)
        Glide.with(fragment.requireContext()).load(fragment.secondImageFile)
            .into(fragment.binding.galleryButton)

        fragment.setImagesLoaded(true)
    } catch (e: Exception) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("Error in setImages: ${e.message}")
        crashlytics.recordException(e)
        fragment.showSetImagesError()
    }
}
