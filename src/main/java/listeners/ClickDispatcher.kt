/*
 * Click listener that picks a handler by action code, casting the stored fragment to the screen
 * that action expects. A mismatched fragment throws ClassCastException on click. Most codes
 * delegate to a static handler, some passing the clicked view along. Code 7 builds a profile
 * preview dialog from stored data. Code 8 opens an external page, with a fallback.
 */
package listeners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welsatia.data.model.UserProfileModel
import com.welsatia.ui.dialogs.applyagain.ApplyAgainDialog
import com.welsatia.ui.dialogs.creditRunOut.CreditRunOutDialog
import com.welsatia.ui.dialogs.gifts.GiftsDialog
import com.welsatia.ui.dialogs.specialOfferWithTrial.SpecialOfferWithTrialDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.dialogs.userprofilepreview.UserProfilePreviewDialog
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.editprofile.EditProfileFragment
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment
import com.welsatia.ui.fragments.photoupload.PhotoUploadFragment
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment
import com.welsatia.ui.fragments.settings.SettingsFragment

class ClickDispatcher(
    val fragment: Fragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                MtcpubPlusFragment.onUpgradeClicked(fragment as MtcpubPlusFragment)
            }
            1 -> {
                PhotoUploadFragment.cancelLoading(fragment as PhotoUploadFragment)
            }
            2 -> {
                ApplyAgainDialog.onApplyClick(fragment as ApplyAgainDialog, view)
            }
            3 -> {
                CreditRunOutDialog.onBuyCoinClick(fragment as CreditRunOutDialog, view)
            }
            4 -> {
                GiftsDialog.onSendGiftClick(fragment as GiftsDialog, view)
            }
            5 -> {
                SpecialOfferWithTrialDialog.onBuyClick(fragment as SpecialOfferWithTrialDialog, view)
            }
            6 -> {
                UserProfileFragment.onVideoCallClick(fragment as UserProfileFragment, view)
            }
            7 -> {
                fragment as ProfileFragment
                // Throws NullPointerException when no user id is stored, before any dialog is
                // built.
                val s = fragment.localData
                    .getUserId()!!

                // Shows the current user's own profile from stored data.
                val model = UserProfileModel(
                    uuid = fragment.localData.getUserId(),
                    profile = fragment.localData.getProfileData(),
                    club = fragment.localData.getProfileData()?.club
                )
                // The id travels in the arguments bundle while the model is set as a property, and
                // both are in place before show.
                val bundle = Bundle()
                bundle.putString("userId", s)
                val d = UserProfilePreviewDialog()
                d.arguments = bundle
                d.userProfileModel = model
                d.show(fragment.childFragmentManager)
            }
            8 -> {
                fragment as SettingsFragment
                try {
                    // If no app handles this URI, startActivity throws; any exception is caught
                    // and the web URL below is tried instead.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000/"))
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    val viewIntent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://www.facebook.com/examplepage/")
                    )
                    // This fallback is not guarded, so a failure here propagates out of onClick.
                    fragment.startActivity(viewIntent)
                }
            }
            9 -> {
                ChatFragment.showChatChooseDialog(fragment as ChatFragment)
            }
            else -> {
                EditProfileFragment.showSexualOrientationDialog(fragment as EditProfileFragment)
            }
        }
    }
}
