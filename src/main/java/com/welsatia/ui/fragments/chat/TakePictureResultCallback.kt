/*
 * Turns an OK activity result carrying an image uri into an image upload. One coroutine decodes
 * the bitmap, corrects its orientation and recompresses it. A nested coroutine then writes the
 * bytes to a file and either uploads it through the fragment or shows a size alert. An exception
 * in either stage shows the fragment's error dialog.
 */
package com.welsatia.ui.fragments.chat

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.welsatia.R
import com.welsatia.enums.MessageType
import app.ui3.decodeBitmapFromUri
import app.ui3.fixImageOrientation
import app.ui3.recompressBitmap
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import app.ban.AppUtils

class TakePictureResultCallback(
    val fragment: ChatFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Results that are not OK are dropped without any dialog.
        if (result.resultCode != Activity.RESULT_OK) return

        fragment.lifecycleScope.launch {
            try {
                // A missing uri ends up in the error dialog below
                val uri = result.data?.data!!

                val originalBitmap =
                    uri.decodeBitmapFromUri(fragment.mainActivity.contentResolver)
                // Orientation correction reads the uri's path; if no rotated or compressed bitmap
                // comes back, the flow ends with no message.
                val rotated = fixImageOrientation(uri.path.orEmpty(), originalBitmap)
                val compressed = rotated?.let(::recompressBitmap)

                // The nested launch is a separate coroutine, so the outer catch would not see its
                // exceptions; that is why it has its own try.
                compressed?.let { imageBytes ->
                    fragment.lifecycleScope.launch {
                        try {
                        val imageFile =
                            imageBytes.saveToFile()

                        // If saveToFile returns null, there is neither an upload nor an alert.
                        imageFile?.let { file ->
                            val fileSizeMB = file.length()
                            // Images above the configured upload limit are rejected
                            val maxUploadSize = fragment.localData.config()?.maxUploadSize ?: 0L
                            if (fileSizeMB <= maxUploadSize) {
                                // The file is sent as multipart form data under the image message
                                // type's text.
                                fragment.uploadMedia(
                                    MessageType.IMAGE.text, file,
                                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                                )
                            } else {
                                AppUtils.showAlert(
                                    fragment.requireActivity(),
                                    fragment.getString(R.string.app_name),
                                    fragment.getString(R.string.content_exceeded_max_limit)
                                )
                            }
                        }
                        } catch (e: Exception) {
                            fragment.showErrorDialog()
                        }
                    }
                }
            } catch (e: Exception) {
                fragment.showErrorDialog()
            }
        }
    }
}
