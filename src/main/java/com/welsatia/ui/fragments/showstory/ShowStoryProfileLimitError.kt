package com.welsatia.ui.fragments.showstory

import com.welsatia.core.enums.ErrorCodes
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog

/**
 * Handles error codes for the story screen.
 * Shows the user limit dialog when the profile limit is reached.
 */
fun ShowStoryFragment.handleProfileLimitError(error: String) {
    // Only the profile limit code opens a dialog; every other error is ignored.
    if (error == ErrorCodes.USER_PROFILE_LIMIT.text) {
        UserLimitDialog.newInstance().show(parentFragmentManager)
    }
}
