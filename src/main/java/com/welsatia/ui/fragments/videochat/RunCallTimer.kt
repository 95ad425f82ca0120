package com.welsatia.ui.fragments.videochat

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Date
import kotlin.math.roundToInt

/**
 * Ticks once a second until the scope is cancelled or an exit condition ends the call.
 */
internal suspend fun VideoChatFragment.runCallTimer(scope: CoroutineScope) {
    while (scope.isActive) {
        delay(1000)
        elapsedSeconds += 1.0
        updateTimer()

        // End the call once more than 14 seconds have passed since startTime
        val now = Date().time
        if (startTime != 0L && now - startTime > 14000) {
            stopCapture()
            leaveChannel()
            finishCall(callModel)
            onExitCallRequested()
            break
        }

        // With the camera off, the call ends at the rounded 20-second mark.
        if (!isCameraEnabled && elapsedSeconds.roundToInt() == 20) {
            stopCapture()
            leaveChannel()
            finishCall(callModel)
            onExitCallRequested()
            break
        }

        // Runs on each exact multiple of maxDuration; with 10 that is 10, 20, 30 seconds.
        // Whole-number steps keep the check exact.
        if (elapsedSeconds % maxDuration == 0.0) {
            sendVideoCallStatusCheck()
            val runtime = Runtime.getRuntime()
            // Integer division truncates to whole MiB; 52428800 bytes gives 50.
            val usedMemMb = (runtime.totalMemory() - runtime.freeMemory()) / 1024 / 1024
            val maxMemMb = runtime.maxMemory() / 1024 / 1024
            logMessage(
                "Health",
                "Call Duration: ${elapsedSeconds.toInt()}s | Used RAM: ${usedMemMb}MB | Max RAM: ${maxMemMb}MB"
            )
        }

        // screenshot requests
        val screenshotIntervals = callModel?.screenshotIntervals
        if (screenshotIntervals != null && elapsedSeconds.roundToInt() in screenshotIntervals) {
            // The second is read before the asynchronous copy, so the callback reports the tick
            // the capture was taken on.
            val second = elapsedSeconds.roundToInt()
            if (webRTCManager != null) {
                // WebRTC: Capture the surface renderer view directly
                val view = surfaceRenderer
                // The capture needs a non-zero size and a valid surface; otherwise this tick is
                // skipped.
                if (view != null && view.width > 0 && view.height > 0 && view.holder.surface.isValid) {
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    try {
                        PixelCopy.request(
                            view,
                            bitmap,
                            { result ->
                                if (result == PixelCopy.SUCCESS) sendScreenshot(bitmap, second)
                            },
                            Handler(Looper.getMainLooper())
                        )
                    } catch (e: Exception) {
                        // The bitmap is freed only when the request throws; otherwise it goes to
                        // the callback.
                        bitmap.recycle()
                    }
                }
            } else {
                // Otherwise capture the remote TextureView
                sendScreenshot(remoteTextureView?.getBitmap(), second)
            }
        }

        // Stops at once if cancellation arrived during this tick's work.
        if (!scope.isActive) break
    }
}
