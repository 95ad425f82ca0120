/*
 * For each model received, opens a user-profile dialog in the fragment's child fragment manager,
 * passing the model's uuid, false and the model itself.
 */
package com.welsatia.ui.fragments.videochat

import com.welsatia.data.model.UserProfileModel
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment

class UserProfileDialogObserver(val fragment: VideoChatFragment) :
    (UserProfileModel) -> Unit {
    override fun invoke(model: UserProfileModel) {
        // A model without a uuid throws here before any dialog is shown.
        UserProfileFragment.newInstance(model.uuid!!, false, model = model)
            .show(fragment.childFragmentManager)
    }
}
