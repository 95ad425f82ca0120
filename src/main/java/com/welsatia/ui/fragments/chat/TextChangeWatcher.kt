/*
 * Switches between the send button and the menu icon as the message input changes. Each switch
 * runs a 200 ms float animation between 0.85 and 0.97 through an ItemClickListener. Adding text
 * while the send button is not visible shows the button and hides the menu. An edit that leaves
 * the field empty reverses this.
 */
package com.welsatia.ui.fragments.chat

import android.animation.ValueAnimator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import chat.ItemClickListener
import app.binding.MainScreenBinding4

class TextChangeWatcher(
    private val binding: MainScreenBinding4,
    private val fragment: ChatFragment) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
    ) {
        // p3 is the count of inserted characters, so a deletion alone never reveals the button.
        // The visibility check stops the animation from restarting on every keystroke.
        if (p3 != 0 && binding.btnSend.visibility != View.VISIBLE) {
            val startValue = 0.85f
            val endValue = 0.97f
            val animator = ValueAnimator.ofFloat(startValue, endValue)
            animator.duration = 200
            animator.addUpdateListener(ItemClickListener(animator, fragment))
            animator.start()
            binding.btnSend.visibility = View.VISIBLE
            binding.menuIcon.visibility = View.GONE
        }
        // An edit that leaves the field empty hides the send button with the reverse animation.
        if (p0.isNullOrEmpty() && binding.btnSend.visibility == View.VISIBLE) {
            val startValue = 0.97f
            val endValue = 0.85f
            val animator = ValueAnimator.ofFloat(startValue, endValue)
            animator.duration = 200
            animator.addUpdateListener(ItemClickListener(animator, fragment))
            animator.start()
            // INVISIBLE, unlike GONE, keeps the button's layout space while the menu icon returns.
            binding.btnSend.visibility = View.INVISIBLE
            binding.menuIcon.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(p0: Editable?) {}
}
