/*
 * Turns one callback argument into UI work on the stored holder, with the op code fixed at
 * construction choosing one of seventeen branches. Codes 0 through 15 each cast the holder and the
 * argument to fixed types, and any other code is handled as a photo upload on the edit-profile
 * screen. Some branches act inline: they open a profile sheet, move from login to profile
 * completion, append a PIN digit, confirm a new bank account or fill the balance screen. The other
 * branches forward to handlers on the holder's class and return their results. Every cast is
 * unchecked, so an op code paired with the wrong holder throws ClassCastException.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import app.binding.PinEntryBinding2 as PinEntryBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welsatia.R
import com.welsatia.data.model.AddBankAccountModel
import com.welsatia.data.model.PhotoModel
import com.welsatia.data.model.StoriesModelV2
import com.welsatia.data.model.UserProfileModel
import com.welsatia.ui.activities.completeprofile.CompleteProfileActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.activities.splash.SplashActivity
import com.welsatia.ui.dialogs.congrats.CongratsDialog
import com.welsatia.ui.dialogs.specialOfferWithTrial.SpecialOfferWithTrialDialog
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.addbankaccount.AddBankAccountFragment
import com.welsatia.ui.fragments.balance.BalanceFragment
import com.welsatia.ui.fragments.editprofile.EditProfileFragment
import com.welsatia.ui.fragments.likedBy.LikedByFragment
import com.welsatia.ui.fragments.loginPassword.LoginPasswordFragment
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment
import com.welsatia.ui.fragments.showstory.ShowStoryFragment
import com.welsatia.ui.fragments.videocall.outgoingcall.DirectCallFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment
import app.request.CreditRequest
import app.ui.callbacks.FragmentInvokeFunction
import kotlin.sequences.`SequencesKt___SequencesKt$minus$2`
import app.model.LoginModel
import app.network.response.AddBankAccountResponse
import app.network.response.BalanceResponse

// Dispatches a single-argument callback to the handler selected by opCode.
class UiEventHandler(val opCode: Int, val holder: Any?) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        val t = holder
        // Any code outside 0 to 15 reaches the else branch and is passed to
        // EditProfileFragment.onPhotoUploaded.
        when (opCode) {
            // Opens the liked user's profile with a back button and without the share-nearby
            // button, using an empty uuid when the profile has none, and attaches a dismiss
            // listener built from ProfileClickListener(0).
            0 -> {
                val profileModel = p0 as UserProfileModel
                val uuid = profileModel.uuid
                val fragment = UserProfileFragment.newInstance(
                    uuid ?: "",
                    showShareNearByButton = false,
                    backButton = true,
                    profile = profileModel
                ).addProfileDismissListener(ProfileClickListener(0))
                fragment.show((t as LikedByFragment).childFragmentManager)
                return Unit
            }

            // The userId is passed to Crashlytics only when it is non-null. The code then starts
            // CompleteProfileActivity and finishes the current activity so it leaves the back
            // stack. If the fragment has no activity, nothing is started.
            1 -> {
                val login = p0 as LoginModel
                val userId = login.userId
                if (userId != null) {
                    FirebaseCrashlytics.getInstance().e(userId)
                }
                val activity = (t as LoginPasswordFragment).activity
                if (activity != null) {
                    activity.startActivity(Intent(activity, CompleteProfileActivity::class.java))
                    activity.finish()
                }
                return Unit
            }

            2 -> return MtcpubPlusFragment.onTopStoriesLoaded(t as MtcpubPlusFragment, p0 as StoriesModelV2)
            3 -> return SpecialOfferWithTrialDialog.onPurchaseCancelled(t as SpecialOfferWithTrialDialog, p0 as Boolean)
            4 -> return UserLimitDialog.loadClubDataOnObserve(t as UserLimitDialog, p0 as CreditRequest)
            5 -> return UserProfileFragment.onUnblockClick(t as UserProfileFragment, p0 as Boolean)
            6 -> {
                p0 as View
                val binding = t as PinEntryBinding
                // Appends the digit only while the PIN is not yet complete.
                if (binding.pinView.length() < binding.pinView.g()) {
                    binding.pinView.append("8")
                }
                return Unit
            }

            7 -> return MainActivity.onStringReceived(
                t as MainActivity,
                p0 as String
            )

            8 -> return ShowStoryFragment.onStoryFlagChanged(
                t as ShowStoryFragment,
                p0 as Boolean
            )

            9 -> return SplashActivity.onNetworkChecked(
                t as SplashActivity,
                p0 as Boolean
            )

            // Casts the holder to an array and passes it, with the raw argument, to
            // `SequencesKt___SequencesKt$minus$2`.a, then returns that call's result.
            10 -> return `SequencesKt___SequencesKt$minus$2`.a(t as Array<Any?>, p0)
            // The congratulations dialog appears only when meta is present and successful and the
            // data is a non-null AddBankAccountModel; otherwise the response is dropped without
            // any UI change. Clicks on the dialog are routed through FragmentInvokeFunction with
            // the fragment and code 4.
            11 -> {
                val response = p0 as AddBankAccountResponse
                val meta = response.meta
                if (meta != null && meta.success && (response.data as AddBankAccountModel?) != null) {
                    val fragment = t as AddBankAccountFragment
                    val title = fragment.getString(R.string.congratulations_title)
                    val description = fragment.getString(R.string.bank_account_added_text)
                    val dialog = CongratsDialog()
                    dialog.setTitle(title)
                    dialog.setDescripton(description)
                    val congratsDialog = dialog.clickListener(FragmentInvokeFunction(fragment, 4))
                    congratsDialog.show(fragment.childFragmentManager)
                }
                return Unit
            }

            // Only a successful response that carries data updates the views; a failed or empty
            // response leaves the screen as it was.
            12 -> {
                val response = p0 as BalanceResponse
                val meta = response.meta
                if (meta != null && meta.success) {
                    val balance = response.data
                    if (balance != null) {
                        val fragment = t as BalanceFragment
                        fragment.binding.countText.setText(balance.count.toString())
                        // Splits the amount into its whole and fractional parts.
                        val parts = balance.amount.toString().split(".")
                        val whole = parts[0]
                        // For an amount that prints as "12.5", the screen shows "$12" and ",5".
                        // "12.05" keeps its digits as ",05", and a string with no dot, such as
                        // "12", shows ",0".
                        val fraction = if (parts.size > 1) parts[1] else "0"
                        fragment.binding.amountText.setText("\$" + whole)
                        fragment.binding.centsText.setText("," + fraction)
                    }
                }
                return Unit
            }

            13 -> return DirectCallFragment.onCallPermissionResult(
                t as DirectCallFragment,
                p0 as Boolean
            )

            // Unlike code 0, this branch needs a uuid: the !! throws NullPointerException when the
            // profile has none. The share-nearby button is enabled and backButton keeps its
            // default.
            14 -> {
                val profileModel = p0 as UserProfileModel
                val uuid = profileModel.uuid!!
                val fragment = UserProfileFragment.newInstance(
                    uuid,
                    showShareNearByButton = true,
                    profile = profileModel
                )
                fragment.show((t as VideoCallFragment).childFragmentManager)
                return Unit
            }

            15 -> return VideoChatFragment.onCallEndFlagChanged(
                t as VideoChatFragment,
                p0 as Boolean
            )

            else -> return EditProfileFragment.onPhotoUploaded(
                t as EditProfileFragment,
                p0 as PhotoModel
            )
        }
    }
}
