/*
 * Bridges a PixelCopy callback to a coroutine: the caller's continuation receives the destination
 * bitmap on success, or null on any other result code.
 */
package com.welsatia.ui.fragments.videochat

import android.graphics.Bitmap
import android.util.Log
import android.view.PixelCopy
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PixelCopyListener(
    private val continuation: Continuation<Bitmap?>,
    private val bitmap: Bitmap
) :
    PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) {
            continuation.resume(bitmap)
        } else {
            Log.e("WebRTC", "PixelCopy failed with result: $copyResult")
            // Frees the unfilled bitmap before resuming with null, because the caller never
            // receives it and so cannot recycle it.
            bitmap.recycle()
            continuation.resume(null)
        }
    }
}
