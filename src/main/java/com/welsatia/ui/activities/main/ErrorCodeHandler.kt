/*
 * Shows the user limit dialog only for the USER_PROFILE_LIMIT error code and ignores all other
 * codes.
 */
package com.welsatia.ui.activities.main

import com.welsatia.core.enums.ErrorCodes
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog

internal fun MainActivity.errorCodeHandler(data: String) {
    if (data == ErrorCodes.USER_PROFILE_LIMIT.text) {
        UserLimitDialog.newInstance().show(supportFragmentManager)
    }
}
