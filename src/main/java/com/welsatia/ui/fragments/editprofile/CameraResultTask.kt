/*
 * Turns an activity result that carries an image Uri into an orientation-corrected, recompressed
 * bitmap, stores it on the fragment and hands it to onBitmapReady.
 */
package com.welsatia.ui.fragments.editprofile

import android.net.Uri
import androidx.activity.result.ActivityResult
import app.ui3.decodeBitmapFromUri
import app.ui3.fixImageOrientation
import app.ui3.recompressBitmap

internal class CameraResultTask(
    private val fragment: EditProfileFragment,
    private val result: ActivityResult
) {
    suspend fun run() {
        try {
            if (!fragment.isAdded) return
            // A result with no intent or no Uri throws here, and the catch below turns that into
            // an error toast.
            val file: Uri = result.data?.data!!
            val bitmap =
                fragment.mainActivity.contentResolver.decodeBitmapFromUri(file)
            fragment.selectedBitmap =
                (file.path ?: "").fixImageOrientation(bitmap)
            // If recompression yields null, selectedBitmap stays set but onBitmapReady is not
            // called.
            fragment.selectedBitmap?.recompressBitmap()?.let {
                fragment.onBitmapReady(it)
            }
        } catch (e: Exception) {
            fragment.showErrorToast()
        }
    }
}
