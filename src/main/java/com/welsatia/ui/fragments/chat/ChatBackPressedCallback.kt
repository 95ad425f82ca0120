/*
 * Starts enabled and hands each back press to the fragment's suspending handleBackPress, passing
 * itself so that handler can disable it.
 */
package com.welsatia.ui.fragments.chat

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * OnBackPressedCallback implementation for ChatFragment.
 */
private class ChatBackPressedCallback(
    private val fragment: ChatFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.lifecycleScope.launch {
            fragment.handleBackPress(this@ChatBackPressedCallback)
        }
    }
}
