/*
 * Routes one untyped callback argument to a screen or manager chosen by caseIndex. Both target and
 * p1 are cast to the branch's types, so a mismatch throws ClassCastException at invoke time. Any
 * index outside 0 to 5 goes to VideoChatFragment.onTranslate and needs a TranslateTextModel.
 */
package app.ui.callbacks

import app.core.SubscriptionManager
import app.model.TranslateTextModel
import com.welsatia.data.model.GiftItemsModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.ui.dialogs.gifts.GiftsDialog
import com.welsatia.ui.dialogs.onceStory.OnceStoryDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.activityLog.ActivityLogFragment
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment
import com.revenuecat.purchases.PurchasesError

class ChoiceCallback(private val caseIndex: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Only the type is checked; any Boolean value leads to onDeleteAllSelected.
            p1 as Boolean
            (target as MessageFragment).onDeleteAllSelected()
        }
        1 -> (target as SubscriptionManager).onProductDetailsError(p1 as PurchasesError)
        2 -> (target as GiftsDialog).onSendGiftRequested(p1 as GiftItemsModel)
        3 -> {
            val isChoiceOne = p1 as Boolean
            (target as OnceStoryDialog).onChoiceResult(isChoiceOne)
        }
        4 -> {
            val userProfile = p1 as UserProfileModel
            // uuid is forced non-null, so a profile without one throws NullPointerException before
            // any dialog is created.
            val fragment = UserProfileFragment.newInstance(userProfile.uuid!!, true, model = userProfile)
            fragment.show((target as ActivityLogFragment).childFragmentManager)
            Unit
        }
        5 -> {
            val deleted = p1 as Boolean
            (target as ChatFragment).onMessagesDeleted(deleted)
        }
        else -> (target as VideoChatFragment).onTranslate(p1 as TranslateTextModel)
    }
}
