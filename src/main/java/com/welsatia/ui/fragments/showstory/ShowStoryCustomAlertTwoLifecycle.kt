/*
 * Shows the one-button alert whenever the fragment reaches CREATED, suspending until its lifecycle
 * is destroyed.
 */
package com.welsatia.ui.fragments.showstory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun showCustomAlertTwoWhenCreated(fragment: ShowStoryFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        showCustomAlertTwo(fragment)
    }
}
