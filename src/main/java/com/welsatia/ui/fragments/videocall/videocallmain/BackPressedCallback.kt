package com.welsatia.ui.fragments.videocall.videocallmain

import androidx.activity.OnBackPressedCallback

/**
 * While enabled, back presses do nothing; disabling restores normal back handling.
 */
class BackPressedCallback(isEnabled : Boolean): OnBackPressedCallback(isEnabled)  {

    // Back presses are consumed and ignored
    override fun handleOnBackPressed() {

    }
}
