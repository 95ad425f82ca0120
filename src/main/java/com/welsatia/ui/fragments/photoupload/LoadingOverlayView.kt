package com.welsatia.ui.fragments.photoupload

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * The photo step's dimming layer over the loading screen: progress 0 is clear, and the screen's
 * run to 0.15 dims it by that share.
 */
class LoadingOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    init {
        setBackgroundColor(Color.BLACK)
        alpha = 0f
    }

    fun updateProgress(progress: Float) {
        alpha = progress
    }
}
