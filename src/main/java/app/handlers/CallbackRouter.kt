/*
 * Acts as a one-argument callback that forwards its argument to a screen-specific handler, with
 * the handler chosen by the integer `kind`. Both `target` and the argument are cast to the types
 * that the branch expects, so the creator must pair `kind`, target type and argument type. Each
 * call returns whatever the handler returns, or Unit for the inline branches. Any `kind` above 9
 * is routed to EarningFragment with a bank-account response.
 */
package app.handlers

import android.view.View
import app.binding.MainScreenBinding4
import app.model.TrackedUserModel
import app.network.response.BankAccountListResponse
import app.network.response.LiveChatResponse
import app.request.CreditRequest
import com.welsatia.R
import com.welsatia.data.model.LiveChatModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.deletedPhoto.DeletedPhotoDialog
import com.welsatia.ui.dialogs.specialOffer.SpecialOfferDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.bestCredit.BestCreditFragment
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.earning.EarningFragment
import com.welsatia.ui.fragments.emailverify.newemail.NewEmailFragment
import com.welsatia.ui.fragments.premium.PremiumFragment
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment

/**
 * Callback that dispatches on `kind` to a handler of `target`.
 */
class CallbackRouter(
    val kind: Int,
    val target: Any?
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> (target as NewEmailFragment).onEmailChanged(it as Boolean)
            1 -> {
                // The response body is cast to LiveChatModel before it is saved, so a body of
                // another type throws here.
                val body = (it as LiveChatResponse).body as LiveChatModel
                (target as PremiumFragment).localData.saveLiveChatModel(body)
                Unit
            }
            2 -> (target as DeletedPhotoDialog).onProfileChanged(it as ProfileModel)
            3 -> (target as SpecialOfferDialog).reloadClubData(it as CreditRequest)
            4 -> (target as UserProfileFragment).onBlockResult(it as Boolean)
            // This branch ignores the argument and only returns the fragment's navController.
            5 -> (target as ProfileFragment).navController
            6 -> (target as MainActivity).showPhotoUploadAlert(it as Boolean)
            7 -> (target as BestCreditFragment).onCreditListLoaded<Any>(it as List<Any?>)
            8 -> {
                val userModel = it as TrackedUserModel
                val fragment = target as ChatFragment
                val binding = fragment.binding as MainScreenBinding4
                // The chat header shows the online string when the tracked user reports online,
                // and the offline string otherwise.
                binding.statusText.text = fragment.getString(
                    if (userModel.isOnline()) R.string.online else R.string.offline
                )
                Unit
            }
            9 -> (target as VideoCallFragment).onVerifyPhoneClick(it as View)
            else -> (target as EarningFragment).handleBankAccounts(it as BankAccountListResponse)
        }
    }
}
