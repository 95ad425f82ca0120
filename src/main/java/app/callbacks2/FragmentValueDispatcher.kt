/*
 * Routes values from observers and results to the fragment or dialog handler picked by kind. Here
 * the target is already typed as a Fragment, and the constructor takes it before the kind, the
 * reverse order of the sibling dispatchers. Most kinds cast the value and forward it to a static
 * handler. Kind 6 starts a camera-only image pick and kind 7 navigates, and neither uses the
 * value. A kind that does not match the target's class fails with a ClassCastException when
 * invoked.
 */
package app.callbacks2

import androidx.fragment.app.Fragment
import app.chat.ChatFragmentIntentFunction
import app.model.StatusModel
import app.model.VideoCallDisconnectResponse
import app.network.response.ClubSubscriptionResponse
import app.ui3.navigateToDefaultPopUp
import app.imagepicker.ImagePicker
import com.welsatia.R
import com.welsatia.data.model.UserProfileModel
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.dialogs.limitmessage.LimitMessageDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.dialogs.userprofilepreview.UserProfilePreviewDialog
import com.welsatia.ui.fragments.activityLog.ActivityLogFragment
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.messages.messagelist.MessageListFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment
import com.welsatia.ui.fragments.videoselection.VideoCallUserFragment

/** Passes a value to the fragment handler selected by [kind]. */
class FragmentValueDispatcher(val target: Fragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any?  {
        return when (kind) {
            0 -> MessageListFragment.messageListFragmentSetupObservers(target as MessageListFragment, value as List<*>)
            1 -> BuyCoinDialog.onClubDataChanged(target as BuyCoinDialog, value as ClubSubscriptionResponse)
            // The value must be a purchases Package, or the cast throws before the dialog handler
            // is reached.
            2 -> LimitMessageDialog.limitMessageDialogSetupUI(target as LimitMessageDialog, value as com.revenuecat.purchases.Package)
            3 -> {
                val onResult = value as StatusModel
                UserProfileFragment.onAddFavoriteResult(target as UserProfileFragment, onResult)
            }
            4 -> UserProfilePreviewDialog.userProfilePreviewDialogSetupObservers(target as UserProfilePreviewDialog, value as UserProfileModel)
            5 -> {
                val message = value as String
                ActivityLogFragment.onConfirmAction(target as ActivityLogFragment, message)
            }
            6 -> {
                val chatFragment = target as ChatFragment
                val builder = ImagePicker.Builder(chatFragment)
                // The options are set before startWithResult launches the picker. The picked
                // result goes to a ChatFragmentIntentFunction of kind 1, bound to the same chat
                // fragment.
                builder.useCameraOnly()
                builder.setMaxResolution()
                builder.startWithResult { ChatFragmentIntentFunction(chatFragment, 1).invoke(it) }
                Unit
            }
            // This navigates to the more screen using the default pop-up navigation, and the value
            // is ignored.
            7 -> {
                (target as VideoCallFragment).navController.navigateToDefaultPopUp(R.id.moreFragment)
                Unit
            }
            // Kind 8 and the fallback both cast the value unconditionally, so a null value throws
            // before any handler runs.
            8 -> VideoChatFragment.showBuyCoinDialog(target as VideoChatFragment, value as Boolean)
            else -> VideoCallUserFragment.videoCallUserFragmentObserveViewModel(target as VideoCallUserFragment, value as VideoCallDisconnectResponse)
        }
    }
}
