/*
 * Samples frames from a video and hands each decoded bitmap to the fragment. The retriever is
 * always released at the end, so callers must not reuse it.
 */
package com.welsatia.ui.fragments.takestory

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay
import java.lang.IllegalArgumentException

internal suspend fun videoFaceDetection(fragment: TakeStoryFragment, mediaMetadataRetriever: MediaMetadataRetriever) {
    try {
        // jedna klatka na każdą sekundę filmu, pobierana co 1 s; błąd przerywa pętlę
        for (i in 0..<fragment.frameCount) {
            // The time is given in microseconds: i = 3 gives 3,000,000 µs, which is second 3.
            // OPTION_CLOSEST_SYNC returns the nearest sync frame, which may not fall exactly at
            // that time.
            val bitmap: Bitmap? = mediaMetadataRetriever.getFrameAtTime(
                i * 1000000L,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
            )
            bitmap?.let { fragment.addFrame(it) }
            delay(1000L)
        }
    } catch (e: IllegalArgumentException) {
        Log.e(fragment.logTag, "extractFrameAtSecond: ${e.message}")
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("Error in videoFaceDetection: ${e.message}")
        crashlytics.recordException(e)
    } finally {
        mediaMetadataRetriever.release()
    }
}
