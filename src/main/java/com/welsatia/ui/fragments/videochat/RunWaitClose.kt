package com.welsatia.ui.fragments.videochat

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.view.isVisible
import kotlinx.coroutines.delay

internal suspend fun VideoChatFragment.runWaitClose() {
    // Counts down once a second; a starting value of 3 shows 3, 2, 1, then closes.
    while (pendingCount > 0) {
        binding.scoreText.text = pendingCount.toString()
        delay(1000)
        pendingCount -= 1
    }
    with(binding) {
        leftLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#e7000b"))
        scoreText.isVisible = false
        statusIcon.isVisible = true
    }
    closeCamera()
}
