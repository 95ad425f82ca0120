/*
 * Routes a single-argument callback to one of many screens, choosing the action by the integer
 * kind given at construction and casting target to the screen type that kind expects. Each branch
 * casts p1 to the argument type it needs, so a mismatched kind, target or argument fails with
 * ClassCastException. Most branches forward to one screen method and return its result. Kind 5
 * shows a reward alert itself and the fallback branch starts a camera image pick, and both of
 * these return Unit.
 */
package app.ui2

import app.imagepicker.ImagePicker
import app.model.ReceivedMessageRewardModel
import app.ui.callbacks.ActionCallback
import coil.imageLoader
import coil.request.ImageRequest
import com.welsatia.R
import com.welsatia.core.base.BaseBSDialogFragment
import com.welsatia.data.model.GiftReceiveModel
import com.welsatia.data.model.MyStoryUserModel
import com.welsatia.data.model.ShowCaseUserStatusModel
import com.welsatia.data.model.StoriesModelV2
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.reportuser.ReportUserDialog
import com.welsatia.ui.dialogs.userphotos.UserPhotosFragment
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.dailyRewards.DailyRewardsFragment
import com.welsatia.ui.fragments.editprofile.EditProfileFragment
import com.welsatia.ui.fragments.loginnewpassword.LoginNewPasswordFragment
import com.welsatia.ui.fragments.search.RandomSearchFragment
import com.welsatia.ui.fragments.showstory.ShowStoryFragment
import com.welsatia.ui.fragments.stories.AllStoriesFragment
import com.welsatia.ui.fragments.videocall.incomingCall.IncomingCallFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment
import com.tapadoo.alerter.Alerter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * kind and target must agree: for example, kind 3 needs a UserPhotosFragment target and a List
 * argument.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The Boolean is not used, but the cast still throws if p1 is anything else.
                p1 as Boolean
                return (target as LoginNewPasswordFragment).loginWithPassword()
            }
            1 -> return (target as BaseBSDialogFragment<*, *>).handleLoading(p1 as Boolean)
            2 -> return (target as ReportUserDialog).onComplaintsLoaded(p1 as List<Nothing>)
            3 -> return (target as UserPhotosFragment).onPhotoListResult(p1 as List<Nothing>)
            4 -> return (target as RandomSearchFragment).updateUserStatus(p1 as ShowCaseUserStatusModel)
            5 -> {
                val reward = p1 as ReceivedMessageRewardModel
                val activityCompanion = MainActivity.Companion
                // A zero count means there is nothing to announce, so the branch returns Unit
                // without touching any state.
                if (reward.count != 0) {
                    // Resets SocketManager.sessionInfo to zero count and zero minutes, and a later
                    // call carrying that value skips the alert because of the check above.
                    SocketManager.sessionInfo.value = ReceivedMessageRewardModel(0, 0)
                    // Count and award minutes are passed as text: count 5 and awardMinute 2 fill
                    // the string with "5" and "2".
                    val res = (target as MainActivity).getString(R.string.message_reward_count, reward.count.toString(), reward.awardMinute.toString())
                    // Uses the custom alert layout, shown for 3000 ms. The views inside it are
                    // looked up below, and each lookup may return null.
                    val alert = Alerter.create(target, R.layout.alert_chat_reward)
                        .setBackgroundColorRes(R.color.app_home_user_marker)
                        .setDuration(3000)

                    val title = alert.layoutContainer?.findViewById<TextView>(R.id.txt_title)
                    val desc = alert.layoutContainer?.findViewById<TextView>(R.id.txt_desc)
                    val image = alert.layoutContainer?.findViewById<ImageView>(R.id.chat_img)
                    val icon = alert.layoutContainer?.findViewById<ImageView>(R.id.cancel)
                    title?.text = target.getString(R.string.chat_reward)
                    desc?.text = res
                    // The icon loads asynchronously through the image loader of the view's
                    // context, and the alert is shown without waiting for it.
                    if (image != null) {
                        val icon = R.drawable.chat_reward
                        val imageLoader = image.context.imageLoader
                        val request = ImageRequest.Builder(image.context)
                            .data(icon)
                            .target(image)
                            .build()
                        imageLoader.enqueue(request)
                    }
                    /** customize alert */
                    alert.enableClickAnimation(false)
                    alert.show()
                }
                return Unit
            }
            6 -> return (target as ShowStoryFragment).onUserStoriesLoaded(p1 as MyStoryUserModel)
            7 -> return (target as AllStoriesFragment).onStoriesLoaded(p1 as StoriesModelV2)
            8 -> {
                val flag = p1 as Boolean
                return (target as IncomingCallFragment).refreshCallState()
            }
            9 -> {
                val flag = p1 as Boolean
                return (target as ChatFragment).showSeeMessageDialog()
            }
            10 -> return (target as VideoCallFragment).onLiveChatClick(p1 as View)
            11 -> return (target as VideoChatFragment).handleGiftReceived(p1 as GiftReceiveModel)
            12 -> {
                val flag = p1 as Boolean
                return (target as DailyRewardsFragment).showVerificationDialog(flag)
            }
            else -> {
                val flag = p1 as Boolean
                val fragmentCompanion = EditProfileFragment.Companion
                // False does nothing. True opens the picker in camera-only mode at maximum
                // resolution, and its result goes to an ActionCallback of kind 7 for the same
                // fragment.
                if (flag) {
                    val fragment = target as EditProfileFragment
                    val builder = ImagePicker.Builder(fragment)
                    builder.useCameraOnly()
                    builder.setMaxResolution()
                    builder.startWithResult(ActionCallback(7, fragment))
                }
                return Unit
            }
        }
    }

}
