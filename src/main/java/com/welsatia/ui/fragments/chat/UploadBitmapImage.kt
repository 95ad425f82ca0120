/*
 * Writes a bitmap to a JPEG file, then uploads it as an image message. Uploading happens only if
 * the file fits the configured size limit; otherwise an error dialog appears.
 */
package com.welsatia.ui.fragments.chat

import android.graphics.Bitmap
import android.os.Environment
import com.welsatia.R
import com.welsatia.enums.MessageType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import app.ban.AppUtils

internal suspend fun ChatFragment.uploadBitmapImage(ref: Ref.ObjectRef<Bitmap>) {
    val mContext = requireContext()
    val bitmap = ref.element
    val tmpFile =
        withContext(Dispatchers.IO) {
            // Every call reuses one file name, so each upload overwrites the previous temporary
            // image.
            val outputFile = File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "output_image.jpg")
            try {
                val fos = FileOutputStream(outputFile)
                fos.use {
                    // JPEG quality 90 trades some detail for a smaller file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                    fos.flush()
                }
                // Returns the file only after the stream has been flushed and closed by use.
                return@withContext outputFile
            } catch (e: IOException) {
                e.printStackTrace()
                // On a write failure the upload is skipped, and no dialog is shown.
                null
            }
        }
    tmpFile?.let { file ->
        val fileSize = file.length()
        // With no config the limit is 0, so any non-empty image is rejected.
        val maxSize = localData.getConfig()?.maxUploadSize ?: 0
        // For example, a 400000-byte file against a 1000000 limit uploads, and at 1200000 it shows
        // the error.
        if (fileSize <= maxSize) {
            val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            uploadMedia(MessageType.IMAGE.text, file, requestFile)
        } else {
            AppUtils.showErrorDialog(
                requireActivity(),
                getString(R.string.app_error_title),
                getString(R.string.diff_link_error))
        }
    }
}
