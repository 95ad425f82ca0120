/*
 * Error-message callback that shows the user-limit dialog on the parent fragment manager only when
 * the message equals the profile-limit error code's text.
 */
package com.welsatia.ui.fragments.chat

import com.welsatia.core.enums.ErrorCodes
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog

private class UserLimitListener(
    private val fragment: ChatFragment
) : Function1<String, Unit> {

    override fun invoke(message: String) {
        if (message == ErrorCodes.USER_PROFILE_LIMIT.text) {
            val dialog = UserLimitDialog.newInstance()
            dialog.show(fragment.parentFragmentManager)
        }
    }
}
