/*
 * Acts by routeId when invoked. Route 0 creates a connection checker for a BaseDialogFragment.
 * Route 1 resumes a story's progress animation and, for video stories, its playback. Any other id
 * shows a two-option dialog over the daily rewards screen.
 */
package com.welsatia.core.base

import androidx.fragment.app.Fragment
import com.welsatia.R
import com.welsatia.enums.StoryType
import com.welsatia.ui.dialogs.customoptional.CustomOptionalDialog
import com.welsatia.ui.dialogs.customoptional.CustomOptionalModel
import com.welsatia.ui.fragments.dailyRewards.DailyRewardsFragment
import com.welsatia.ui.fragments.showstory.ShowStoryFragment
import app.ui.DispatchFunction
import callbacks.FragmentActionLambda
import com.welsatia.ui.dialogs.userprofile.UserProfileCallback

class StoryResumeRouter(@JvmField val fragment: Fragment, @JvmField val routeId: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (routeId) {
            0 -> BaseDialogFragment.createConnectionChecker(fragment as BaseDialogFragment<*, *>)
            1 -> {
                val storyFragment = fragment as ShowStoryFragment
                run {
                    // The animator may be null, in which case only playback is affected.
                    storyFragment.progressValueAnimator?.resume()
                    if (storyFragment.getStoryType() == StoryType.VIDEO.text) storyFragment.player.playWhenReady = true
                    Unit
                }
            }
            else -> {
                val rewardsFragment = fragment as DailyRewardsFragment
                run {
                    // The option labels are watch-ad and unlock-in-48-hours, in that order; the
                    // two remaining fields are passed as null.
                    val optionalModel: CustomOptionalModel =
                        CustomOptionalModel(
                            arrayListOf(
                                rewardsFragment.getString(R.string.watch_ad),
                                rewardsFragment.getString(R.string.unlock_in_48_hr)
                            ),
                            null,
                            null
                        )
                    // Both options get callbacks built with id 9 and bound to the rewards
                    // fragment, while cancel uses UserProfileCallback with id 3. The dialog is
                    // shown on the fragment's child manager.
                    CustomOptionalDialog.newInstance(optionalModel).option1Listener(DispatchFunction(9, rewardsFragment))
                        .option2Listener(FragmentActionLambda(9, rewardsFragment))
                        .cancelListener(UserProfileCallback(3))
                        .show(rewardsFragment.childFragmentManager)
                }
            }
        }
    }
}
