/*
 * Shows the two-button alert whenever the fragment reaches CREATED, suspending until it is
 * destroyed.
 */
package com.welsatia.ui.fragments.showstory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun showCustomAlertWhenCreated(fragment: ShowStoryFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        showCustomAlert(fragment)
    }
}
