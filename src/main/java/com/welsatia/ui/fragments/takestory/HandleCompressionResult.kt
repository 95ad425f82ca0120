/*
 * Handles the outcome of a video compression for TakeStoryFragment. On success it deletes the
 * compressed file, waits two seconds, then dismisses the preparing alert, clears resultList,
 * resets the capture UI and shows the processed title. On failure it dismisses the alert right
 * away and shows a two-button dialog: the first button retries createVideoFromFiles with the same
 * file, and the second returns to the preview.
 */
package com.welsatia.ui.fragments.takestory

import app.ban.AppUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.welsatia.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

internal fun handleCompressionResult(
    fragment: TakeStoryFragment,
    compressedFile: File,
    isSuccess: Boolean,
) {
    if (isSuccess) {
        compressedFile.delete()
        // The coroutine is bound to the fragment's lifecycle, so it is cancelled if that lifecycle
        // is destroyed during the delay.
        fragment.lifecycleScope.launch {
            delay(2000L)
            fragment.preparingAlert?.dismiss()
            fragment.resultList.clear()
            fragment.resetCaptureUi()
            val binding = fragment.binding
            binding.infoPanel.visibility = android.view.View.VISIBLE
            binding.titleText.text = fragment.getString(R.string.processed_dots)
        }
    } else {
        fragment.preparingAlert?.dismiss()
        AppUtils.showTwoButtonDialog(
            mainActivity = fragment.mainActivity,
            title = "",
            message = fragment.getString(R.string.preparation_error_desc),
            firstBtnLabel = fragment.getString(R.string.try_again_dots),
            secondBtnLabel = fragment.getString(R.string.skip),
            firstBtnColor = ContextCompat.getColor(fragment.requireContext(), R.color.MainColor),
            secondBtnColor = ContextCompat.getColor(fragment.requireContext(), R.color.MainColor),
            firstBtnAction = {
                compressedFile.let { file ->
                    fragment.showPreparingAlert()
                    fragment.createVideoFromFiles(file, fragment.getCompressVideoCallback())
                }
            },
            secondBtnAction = { fragment.returnToPreview() },
            1,
        )
    }
}
