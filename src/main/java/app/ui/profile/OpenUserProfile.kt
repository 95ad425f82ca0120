package app.ui.profile

import androidx.fragment.app.Fragment
import com.welsatia.data.model.UserProfileModel
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment

/** Opens the profile sheet of a user the screen has fetched, with the chat button shown. */
fun Fragment.openUserProfile(userProfile: UserProfileModel) {
    UserProfileFragment.newInstance(userProfile.uuid.orEmpty(), true, model = userProfile).show(childFragmentManager)
}
