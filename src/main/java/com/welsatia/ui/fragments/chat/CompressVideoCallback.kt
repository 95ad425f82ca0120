/*
 * Passes video compression events on to the chat fragment. On start, the recorded video is handed
 * over on the main dispatcher. Each progress event marks the shared flag as compressing and
 * reports each 10% step once. On success, the compressed file is uploaded only if the flag is set,
 * and otherwise the original is used. Failures fall back to the original file. Both Ref holders
 * are shared by reference with whoever creates the callback.
 */
package com.welsatia.ui.fragments.chat

import androidx.lifecycle.lifecycleScope
import callbacks.VideoCompressionCallback
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Forwards video compression progress and its result to the chat fragment.
 */
class CompressVideoCallback(
    private val fragment: ChatFragment,
    private val videoFile: File,
    private val compressedVideoPath: String,
    private val isCompressing: Ref.BooleanRef,
    private val lastReportedProgress: Ref.IntRef
) : VideoCompressionCallback() {

    override fun onStart() {
        try {

            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.onVideoRecorded(videoFile)
            }
        } catch (e: Exception) {

        }
    }

    override fun onProgress(progress: Float) {
        try {
            isCompressing.element = true
            val progressInt = progress.toInt()
            // Only update UI every 10%
            if (progressInt % 10 == 0 && progressInt != lastReportedProgress.element) {
                // Storing the step stops repeats: 20.3 and 20.9 both truncate to 20, but only the
                // first one updates the UI.
                lastReportedProgress.element = progressInt
                fragment.updateUploadProgress(progressInt)
            }
        } catch (e: Exception) {
        }
    }

    override fun onSuccess() {
        try {
            val newVideoFile = File(compressedVideoPath)
            fragment.updateUploadProgress(100)
            // Within this class the flag is set only in onProgress, so if it is still false the
            // original file is handed on instead of the compressed path.
            if (isCompressing.element) {
                fragment.uploadVideo(newVideoFile)
            } else {
                fragment.onVideoFileReady(videoFile)
            }
        } catch (e: Exception) {
            // If the compressed upload cannot go ahead, the uncompressed original is used.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.onVideoFileReady(videoFile)
            }
        }
    }

    override fun onFailure() {
        try {
            fragment.onVideoFileReady(videoFile)
        } catch (e: Exception) {
        }
    }
}
