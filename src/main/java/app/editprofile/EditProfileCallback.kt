/*
 * Dispatches one callback on caseIndex: index 0 hands a list to onPhotoListUpdated and returns its
 * result; any other index stores a ProfileModel in localData and then shows an alert whose action
 * calls onProfileSaved.
 */
package app.editprofile

import app.ban.AppUtils
import androidx.fragment.app.FragmentActivity
import com.welsatia.R
import com.welsatia.data.model.ProfileModel
import com.welsatia.ui.fragments.editprofile.EditProfileFragment

class EditProfileCallback(val fragment: EditProfileFragment, val caseIndex: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                return EditProfileFragment.onPhotoListUpdated(fragment, p1 as List<*>)
            }
            else -> {
                // Every index other than 0 lands here, so a non-ProfileModel argument fails this
                // cast with ClassCastException.
                val model = p1 as ProfileModel
                // Persist the updated profile locally before notifying the user
                fragment.localData.saveProfile(model)
                val activity: FragmentActivity = fragment.requireActivity()
                val message = fragment.getString(R.string.profile_saved)
                AppUtils.showAlert(activity, null, message, { EditProfileFragment.onProfileSaved(fragment) }, 1)
                return Unit
            }
        }

    }

}
