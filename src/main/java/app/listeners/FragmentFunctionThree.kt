/*
 * Dispatches a third group of one-argument callbacks by ownerId, casting holder and p1 per branch.
 * Most branches forward to a screen handler. The branches for ids 8 and 9 and the final default
 * update views or state directly. Any id above 12 is treated as the account-freeze result.
 */
package app.listeners

import android.content.Intent
import android.view.View
import app.binding.PinEntryBinding2
import app.binding.ScreenContentBinding
import app.model.LoginModel
import app.model.MessageHistoryModel
import app.model.SuccessModel
import app.network.response.BalanceResponse
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.data.model.BalanceModel
import com.welsatia.data.model.DirectCallMissedModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.ui.activities.login.LoginActivity
import com.welsatia.ui.activities.splash.SplashActivity
import com.welsatia.ui.dialogs.monetizationDialog.MonetizationDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.deleteAccount.deleteAccountFroze.DeleteAccountFrozeFragment
import com.welsatia.ui.fragments.emailverify.code.EmailVerifyCodeFragment
import com.welsatia.ui.fragments.login.LoginFragment
import com.welsatia.ui.fragments.logincheckemail.LoginCheckEmailFragment
import com.welsatia.ui.fragments.near.NearByFragment
import com.welsatia.ui.fragments.photoupload.PhotoUploadFragment
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment
import com.welsatia.ui.fragments.settings.SettingsFragment
import com.welsatia.ui.fragments.videocall.outgoingcall.DirectCallFragment

class FragmentFunctionThree(
    val ownerId: Int,
    val holder: Any
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (ownerId) {
            0 -> return EmailVerifyCodeFragment.onProfileLoaded(holder as EmailVerifyCodeFragment, p1 as ProfileModel)
            1 -> return LoginFragment.onLoginStateChanged(holder as LoginFragment, p1 as Boolean)
            // p1 is not passed on for this id.
            2 -> return LoginCheckEmailFragment.onEmailChecked(holder as LoginCheckEmailFragment)
            3 -> return NearByFragment.onSecondaryViewClick(holder as NearByFragment, p1 as View)
            4 -> return PhotoUploadFragment.onUploadStateChanged(holder as PhotoUploadFragment, p1 as Boolean)
            5 -> return MonetizationDialog.onMonetizationResult(holder as MonetizationDialog, p1 as Boolean)
            6 -> return UserProfileFragment.onUserProfileListLoaded(holder as UserProfileFragment, p1 as List<*>)
            7 -> return ProfileFragment.onProfileItemsLoaded(holder as ProfileFragment, p1 as List<*>)
            8 -> {
                val pinView = (holder as PinEntryBinding2).pinView
                // Same bounded append as the other pin handlers, here with the digit 4.
                if (pinView.length() < pinView.itemCount) {
                    pinView.append("4")
                }
                return Unit
            }
            9 -> {
                val result = p1 as BalanceResponse
                val balanceText = ((holder as SettingsFragment).binding as ScreenContentBinding).noteText
                val body = result.body
                // body!! throws if the response has no body. The amount is prefixed with a dollar
                // sign with no extra formatting, so an amount of 12.5 shows as "$12.5".
                balanceText.text = "$" + (body!! as BalanceModel).amount
                return Unit
            }
            10 -> return SplashActivity.onConfigLoaded(holder as SplashActivity, p1 as LoginModel)
            11 -> return DirectCallFragment.onCallMissed(holder as DirectCallFragment, p1 as DirectCallMissedModel)
            12 -> return ChatFragment.onMessageHistory(holder as ChatFragment, p1 as MessageHistoryModel)
            else -> {
                // A false success leaves prefs, data and navigation untouched and only returns
                // Unit.
                if ((p1 as SuccessModel).success) {
                    val prefs = KotPrefShared
                    val fragment = holder as DeleteAccountFrozeFragment
                    // The photo url must be read before clearData runs, because clearing local
                    // data removes the profile it comes from. Every link in the chain is
                    // null-safe, so a missing profile or photo yields null.
                    val url = fragment.localData.getProfile()?.photos?.firstOrNull()?.urls?.medium?.url
                    // A null url is stored as an empty string.
                    prefs.setSavedPhotoUrl(url.orEmpty())
                    // Both freeze flags are set together so the next screen can see the account is
                    // frozen and show the notice.
                    prefs.setAccountFrozen(true)
                    prefs.setShowFrozenNotice(true)
                    fragment.localData.clearData()
                    val activity = fragment.requireActivity()
                    val intent = Intent(activity, LoginActivity::class.java)
                    // The same NEW_TASK with CLEAR_TOP start-then-finish sequence as the welcome
                    // screen, this time returning to login.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                    activity.finish()
                }
                return Unit
            }
        }
    }
}
