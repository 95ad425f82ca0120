/*
 * Handles a chat back press. Away from the bottom of the list, it only plays a 400 ms bubble
 * animation. At the bottom, it stops the conversation listeners and observers, disables the
 * callback, shows bottom navigation and, on the chat destination, navigates to the people screen.
 */
package com.welsatia.ui.fragments.chat

import android.animation.ValueAnimator
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavOptions
import com.welsatia.R
import app.ui3.navigatePath

suspend fun ChatFragment.handleBackPress(callback: OnBackPressedCallback) {
    if (!isAtBottom()) {
        val animator = ValueAnimator.ofFloat(0.7F, 1.0F)
        animator.duration = 400
        animator.addUpdateListener { onBubbleAnimationUpdate(animator) }
        animator.start()
        return
    }

    stopListeningConversation()
    chatViewModel.unregisterListeners()
    removeObservers()
    // Disabled so that later back presses are no longer routed to this handler.
    callback.isEnabled = false
    showBottomNavigation()
    if (isAdded) {
        navController.currentDestination?.let {
            if (it.id == R.id.chatFragment2) {
                navController.navigatePath(intArrayOf(R.id.id_0579, R.id.id_0579), R.id.action_nav_chat_to_nav_people)
                navController.navigate(R.id.action_nav_chat_to_nav_people,null, NavOptions.Builder().setPopUpTo(R.id.chatFragment2, true).build())
            }
        }
    }
}
