/*
 * Hides the home layout and blanks the period text, or shows the layout and sets the text to the
 * watch string.
 */
package com.welsatia.ui.fragments.videochat

import android.view.View
import com.welsatia.R

class ToggleVisibilityUpdater(
    private val fragment: VideoChatFragment,
    private val hidden: Boolean
) {
    operator fun invoke() {
        fragment.binding.homeLayout.visibility = if (hidden) View.GONE else View.VISIBLE
        fragment.binding.periodText.text = if (hidden) "" else fragment.getString(R.string.watch)
    }
}
