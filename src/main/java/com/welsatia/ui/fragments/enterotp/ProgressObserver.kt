/*
 * Navigates from the code screen to the main screen when a phone verification status is true; a
 * false status leaves the screen as it is.
 */
package com.welsatia.ui.fragments.enterotp

import app.model.StatusModel
import app.ui3.navigateFromFragment
import com.welsatia.R

class ProgressObserver(val fragment: OtpFragment) : (StatusModel) -> Unit {

    override fun invoke(statusModel: StatusModel) {
        if (statusModel.status) fragment.navigateFromFragment(
            R.id.action_OtpFragment_to_MainFragment, null
        )
    }

}
