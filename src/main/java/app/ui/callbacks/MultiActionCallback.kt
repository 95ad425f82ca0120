/*
 * Dispatches one untyped callback argument to the screen chosen by caseIndex, casting target and
 * p1 to that branch's types. Cases 0 and 1 open the same profile dialog from different parents.
 * Case 4 drives a direct call: it reads the current caller from SocketManager, navigates to the
 * call screen with it, then posts false to the direct call event. Any index above 6 or below 0
 * goes to VideoChatFragment and needs a FacePositionChangeResponse.
 */
package app.ui.callbacks

import android.os.Bundle
import app.ui3.navigatePath
import app.ui3.navigateWithReverseAnim
import app.model.FacePositionChangeResponse
import com.welsatia.R
import com.welsatia.data.model.UserProfileModel
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.applyagain.ApplyAgainDialog
import com.welsatia.ui.dialogs.gifts.GiftsDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.activityLog.ActivityLogFragment
import com.welsatia.ui.fragments.addbankaccount.AddBankAccountFragment
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment
import com.welsatia.ui.fragments.messages.onlineusers.OnlineUsersFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment

class MultiActionCallback(private val caseIndex: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val userProfile = p1 as UserProfileModel
            // uuid is forced non-null, so a profile without one throws NullPointerException before
            // the dialog exists.
            val fragment = UserProfileFragment.newInstance(userProfile.uuid!!, true, model = userProfile)
            fragment.show((target as MessageFragment).childFragmentManager)
            Unit
        }
        1 -> {
            val userProfile = p1 as UserProfileModel
            val fragment = UserProfileFragment.newInstance(userProfile.uuid!!, true, model = userProfile)
            // Same as case 0, but attached to OnlineUsersFragment's child fragment manager
            // instead.
            fragment.show((target as OnlineUsersFragment).childFragmentManager)
            Unit
        }
        2 -> {
            val should = p1 as Boolean
            (target as ApplyAgainDialog).onMonetiseChanged(should)
        }
        3 -> {
            val success = p1 as Boolean
            (target as GiftsDialog).onBuyCoinResult(success)
        }
        4 -> {
            val success = p1 as Boolean
            // A false result skips everything, and the branch still returns Unit.
            if (success) {
                val bundle = Bundle()
                // The caller is read from SocketManager at this moment and travels in the bundle
                // under "directCallCaller".
                bundle.putParcelable("directCallCaller", SocketManager.getCurrentCaller())
                val activity = target as MainActivity
                val controller = activity.navController
                // Parent graph of the current destination, or the default destination when there is none
                val parentId = activity.navController.currentDestination?.parent?.id ?: R.id.id_057d
                controller.navigatePath(intArrayOf(parentId, R.id.id_0609), R.id.id_0431)
                // The bundle goes only with this second navigation, not with the navigatePath call
                // above.
                activity.navController.navigateWithReverseAnim(R.id.id_0609, bundle)
                // postValue hands the value to the main thread later, so observers see false only
                // after both navigation calls have been made.
                SocketManager.getDirectCallEvent().postValue(false)
            }
            Unit
        }
        5 -> {
            val isSuccess = p1 as Boolean
            (target as ActivityLogFragment).onClearAllResult(isSuccess)
        }
        6 -> {
            // The Boolean is cast but unused; back navigation happens regardless of its value.
            val isSuccessCallback = p1 as Boolean
            (target as AddBankAccountFragment).requireActivity().onBackPressed()
            Unit
        }
        else -> {
            val changeModel = p1 as FacePositionChangeResponse
            (target as VideoChatFragment).onRemoteMuteChanged(changeModel)
        }
    }
}
