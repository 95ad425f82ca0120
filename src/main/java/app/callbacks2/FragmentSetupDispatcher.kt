/*
 * Bridges setup-time observers and callbacks to screen handlers, with the integer kind choosing
 * both the handler and the casts applied to the target and the value. Kinds 0 to 4 delegate to
 * static handlers. Any other kind runs the banner-dismiss logic inline against a video call
 * fragment and ignores the value.
 */
package app.callbacks2

import android.view.View
import app.binding.MainSlideBinding
import app.model.NotificationSettingsModel
import app.model.VerificationCreateModel
import app.network.response.LiveChatResponse
import com.welsatia.data.model.ProfileModel
import com.welsatia.ui.activities.apppassword.AppPasswordActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.fragments.messages.messagelist.MessageListFragment
import com.welsatia.ui.fragments.notificationSettings.NotificationSettingsFragment
import com.welsatia.ui.fragments.phonenumber.PhoneNumberFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment

/** Passes a value to the handler of [target] selected by [kind]. */
class FragmentSetupDispatcher(val kind: Int, val target: Any) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any?  {
        return when (kind) {
            0 -> {
                val userInfo = value as LiveChatResponse
                MessageListFragment.messageListSetupObservers(target as MessageListFragment, userInfo)
            }
            1 -> {
                val data = value as NotificationSettingsModel
                NotificationSettingsFragment.notificationSettingsSetupObservers(target as NotificationSettingsFragment, data)
            }
            2 -> PhoneNumberFragment.phoneNumberFragmentSetupUI(target as PhoneNumberFragment, value as VerificationCreateModel)
            3 -> AppPasswordActivity.setupUI(target as AppPasswordActivity, value as ProfileModel)
            4 -> {
                val categoryId = value as Boolean
                MainActivity.mainActivityNavigateToTab(target as MainActivity, categoryId)
            }
            else -> {
                // Hides the announcement banner and remembers it as dismissed.
                val fragment = target as VideoCallFragment
                val config = fragment.localData.getConfigModel()
                // Nothing happens when no config is loaded or the config carries no banner.
                if (config != null) {
                    val announcementBanner = config.announcementBanner
                    // The banner is hidden before its id is checked. A banner with a null id
                    // therefore still disappears, but it is not recorded as dismissed.
                    if (announcementBanner != null) {
                        (fragment.binding as MainSlideBinding).announcementBannerLayout.getBannerRoot().visibility = View.GONE
                        val dismissedIds = fragment.localData.getDismissedAnnouncementIds()
                        // A null id makes invoke return Unit early, which skips the save below.
                        val id = announcementBanner.id ?: return Unit
                        // This writes back the previously stored ids plus this one, so the
                        // dismissal survives later reads of local data. For example, stored [7]
                        // with banner id 9 saves [7, 9].
                        fragment.localData.setDismissedAnnouncementIds(dismissedIds + id)
                    }
                }
                Unit
            }
        }
    }
}
