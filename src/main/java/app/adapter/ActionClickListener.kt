/*
 * Routes a click to one of three actions chosen by actionType, casting the untyped fragment and
 * holder to the types that action needs; a gender choice reaches EditProfileFragment only after
 * its dialog is dismissed.
 */
package app.adapter

import android.view.View
import app.binding.ProfileFormBase
import app.binding.SliderHomeBinding
import com.welsatia.adapters.GiftAdapter
import com.welsatia.ui.dialogs.genderdialog.GenderDialog
import com.welsatia.ui.fragments.editprofile.EditProfileFragment
import com.welsatia.ui.fragments.photoupload.PhotoUploadFragment

internal class ActionClickListener(
    val actionType: Int, // 0 = gift, 1 = photo, otherwise gender
    val fragment: Any,
    val holder: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The casts succeed only when fragment and holder match actionType; for example,
        // actionType 1 with a GiftAdapter as fragment throws ClassCastException on click.
        when (actionType) {
            0 -> GiftAdapter.sendGift(holder as GiftItemViewHolder, fragment as GiftAdapter)
            1 -> PhotoUploadFragment.uploadPhoto(fragment as PhotoUploadFragment, holder as SliderHomeBinding)
            else -> {
                GenderDialog()
                    .addDismissListener {
                        EditProfileFragment.onGenderChanged(
                            fragment as EditProfileFragment,
                            holder as ProfileFormBase,
                            it
                        )
                    }
                    .show((fragment as EditProfileFragment).childFragmentManager)
            }
        }
    }
}
