/*
 * Maps a kind number to one of ten behaviours over a target, casting the target and the value to
 * what that kind needs. Kinds 0, 1, 2, 5 and 8 forward the value to static screen handlers, and
 * kind 7 forwards only the target. Kinds 3, 4, 6 and the fallback act inline. Kind 6 ignores its
 * target altogether and returns the string form of a type projection.
 */
package app.callbacks2

import android.view.View
import app.binding.PinEntryBinding2
import app.binding.ProfileFormBase
import app.ui3.navigateFromFragment
import com.welsatia.R
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.dialogs.onceStory.OnceStoryDialog
import com.welsatia.ui.fragments.editprofile.EditProfileFragment
import com.welsatia.ui.fragments.messages.messagelist.MessageListFragment
import com.welsatia.ui.fragments.setgender.SetGenderFragment
import com.welsatia.ui.fragments.verification.VerificationFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

/** Passes a value to the handler of [target] selected by [kind]. */
class FragmentTextDispatcher(val kind: Int, val target: Any) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any?  {
        return when (kind) {
            0 -> {
                val query = value as String
                MessageListFragment.messageListFragmentShowDeleteAllConfirmDialog(target as MessageListFragment, query)
            }
            1 -> BuyCoinDialog.buyCoinDialogUpdateGemPackages(target as BuyCoinDialog, value as List<*>)
            2 -> {
                val confirm = value as Boolean
                OnceStoryDialog.onceStoryDialogSetRippleAnimation(target as OnceStoryDialog, confirm)
            }
            3 -> {
                // Appends the digit while the pin is not yet full.
                val binding = target as PinEntryBinding2
                val length = binding.pinView.length()
                val pinView = binding.pinView
                // This uses the same capacity check as the pin branch of the callback dispatcher,
                // so a press on a full pin is ignored.
                if (length < pinView.itemCount) {
                    pinView.append("0")
                }
                Unit
            }
            // This navigates from the gender screen with no arguments, and the value passed in is
            // ignored.
            4 -> {
                (target as SetGenderFragment).navigateFromFragment(R.id.id_063f, null)
                Unit
            }
            5 -> {
                val from = value as Boolean
                MainActivity.upgradeDialogShowDialog(target as MainActivity, from)
            }
            6 -> {
                val reportStatus = value as KTypeProjection
                // The target is never cast or used here; the caller receives the projection's text
                // as the result.
                reportStatus.toString()
            }
            7 -> VerificationFragment.verificationFragmentSetupObservers(target as VerificationFragment)
            8 -> VideoCallFragment.videoCallFragmentSetupUi(target as VideoCallFragment, value as View)
            else -> {
                // This is the fallback for all kinds above 8 or below 0, and the value must be a
                // String.
                val gender = value as String
                val fragment = target as EditProfileFragment
                // An empty string shows a dash instead of blank text. For example, "" shows "-",
                // while "abc" is shown as it is.
                if (gender.length > 0) {
                    (fragment.binding as ProfileFormBase).genderText.text = gender
                } else {
                    (fragment.binding as ProfileFormBase).genderText.text = "-"
                }
                Unit
            }
        }
    }
}
