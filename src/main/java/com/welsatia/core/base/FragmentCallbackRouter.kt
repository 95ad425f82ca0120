/*
 * Routes a one-argument callback by routeId, casting the stored target and the argument to the
 * types that each route expects. Most routes forward to a static handler on a dialog or fragment.
 * Route 2 opens a user profile over a story, route 3 reads a regex match group, route 5 goes back
 * after a successful response, and route 7 navigates. A wrong pairing of id, target and argument
 * type fails with a ClassCastException at the cast.
 */
package com.welsatia.core.base

import android.view.View
import com.welsatia.ui.fragments.showstory.ShowStoryFragment.Companion.onStoryFlagChanged
import app.model.MessageHistoryModel
import app.network.response.CreateStoryResponse as MessageVoiceClick
import app.network.response.MetaDataResponse as ResultResponse
import app.ui3.navigateToDefaultPopUp
import com.welsatia.R
import com.welsatia.data.model.DailyRewardModel
import com.welsatia.data.model.DirectCallMissedModel
import com.welsatia.data.model.ErrorDataModel
import com.welsatia.data.model.MatchConditionModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.ui.dialogs.regionSelect.SelectRegionDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.addbankaccount.AddBankAccountFragment
import com.welsatia.ui.fragments.dailyRewards.DailyRewardsFragment
import com.welsatia.ui.fragments.showstory.ShowStoryFragment
import com.welsatia.ui.fragments.takestory.TakeStoryFragment
import com.welsatia.ui.fragments.videocall.incomingCall.IncomingCallFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment
import kotlin.text.MatchGroupCollection

class FragmentCallbackRouter(@JvmField val routeId: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (routeId) {
            0 -> {
                val dialog = target as BaseBSDialogFragment<*, *>
                val error = p1 as ErrorDataModel
                BaseBSDialogFragment.showError(dialog, error)
            }
            1 -> {
                val dialog = target as SelectRegionDialog
                val condition = p1 as MatchConditionModel
                SelectRegionDialog.onMatchCondition(dialog, condition)
            }
            2 -> {
                val storyFragment = target as ShowStoryFragment
                val userProfile = p1 as UserProfileModel
                // A missing uuid becomes an empty string; the whole model is passed along as well.
                val uuId: String = userProfile.uuid.orEmpty()
                val profileDialog =
                    UserProfileFragment.newInstance(uuId, false, isFromViewStory = true, model = userProfile)
                        .addProfileDismissListener { onStoryFlagChanged(storyFragment, it) }
                // Shown on the story fragment's child manager, so the dialog belongs to that
                // fragment.
                profileDialog.show(storyFragment.childFragmentManager)
                Unit
            }
            3 -> {
                val groups = target as MatchGroupCollection
                val index = p1 as Int
                // Returns the group at that index, or null when the group did not take part in the
                // match.
                groups[index]
            }
            4 -> {
                val fragment = target as TakeStoryFragment
                val click = p1 as MessageVoiceClick
                TakeStoryFragment.onMessageVoiceClick(fragment, click)
            }
            5 -> {
                val resultResponse = p1 as ResultResponse
                // Goes back only when metaData reports success; a null metaData or any other
                // result leaves the screen open.
                if (resultResponse.metaData?.success == true) {
                    (target as AddBankAccountFragment).requireActivity().onBackPressed()
                }
                Unit
            }
            6 -> {
                val fragment = target as IncomingCallFragment
                val missedCall = p1 as DirectCallMissedModel
                IncomingCallFragment.onCallMissed(fragment, missedCall)
            }
            7 -> {
                // The argument is only checked to be a View, and its value is not used further.
                p1 as View
                (target as VideoCallFragment).navController.navigateToDefaultPopUp(R.id.videoCallFragment)
                Unit
            }
            8 -> {
                val fragment = target as VideoChatFragment
                val message = p1 as MessageHistoryModel
                VideoChatFragment.onMessageHistory(fragment, message)
            }
            else -> {
                val fragment = target as DailyRewardsFragment
                val reward = p1 as DailyRewardModel
                DailyRewardsFragment.onDailyReward(fragment, reward)
            }
        }
    }
}
