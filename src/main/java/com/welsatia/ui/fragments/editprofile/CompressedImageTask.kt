/*
 * Compresses an image file with the Compressor library, decodes the result through the activity's
 * content resolver, stores the bitmap on the fragment and passes it to onBitmapReady.
 */
package com.welsatia.ui.fragments.editprofile

import android.net.Uri
import id.zelory.compressor.Compressor
import app.ui3.decodeBitmapFromUri
import java.io.File

internal class CompressedImageTask(
    private val fragment: EditProfileFragment,
    private val file: File
) {
    suspend fun run() {
        try {
            // Returning early when detached keeps requireContext from throwing for a fragment with
            // no host.
            if (!fragment.isAdded) return
            val context = fragment.requireContext()
            val compressedFile = Compressor.compress(context, file)
            val imageUri = Uri.fromFile(compressedFile)
            fragment.selectedBitmap =
                fragment.mainActivity.contentResolver.decodeBitmapFromUri(imageUri)
            fragment.selectedBitmap?.let {
                fragment.onBitmapReady(it)
            }
        } catch (e: Exception) {
            fragment.showErrorToast()
        }
    }
}
