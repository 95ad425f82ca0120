/*
 * Puts the camera screen into a waiting state after the first shot. It hides the close icon,
 * footer and top bar, shows the info panel and uses the first image as the capture button
 * thumbnail, then calls prepareSecondCapture.
 */
package com.welsatia.ui.fragments.takestory

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun takeSecondImage(fragment: TakeStoryFragment) {
    with(fragment.binding) {
        closeIcon.visibility = android.view.View.GONE
        footerPanel.visibility = android.view.View.GONE
        topBar.visibility = android.view.View.GONE
        infoPanel.visibility = android.view.View.VISIBLE
    }
    Glide.with(fragment.requireContext()).load(fragment.firstImageFile)
        .into(fragment.binding.captureButton)
    fragment.prepareSecondCapture()
    // onSecondImageTaken runs 900 ms later on the fragment's lifecycle scope, so it is skipped if
    // that scope is cancelled first.
    fragment.lifecycleScope.launch {
        delay(900L)
        fragment.onSecondImageTaken()
    }
}
