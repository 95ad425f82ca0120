/*
 * Hands one untyped argument to one of eleven screen handlers plus a fallback, chosen by the
 * integer type fixed at construction. The held object is cast to the screen that type expects and
 * the argument to the handler's parameter type. A wrong pairing throws ClassCastException. Most
 * branches forward to one screen method. The verification branch shows a success or failure alert
 * and clears the stored deep-link path and reference. The video-call branch navigates and ignores
 * failures. The fallback acts on the bottom navigation view of the delete-account screen's
 * activity.
 */
package callbacks

import android.view.View
import app.model.CreditModel
import app.model.CreditPurchaseModel
import app.model.SearchAcceptModel
import app.model.StatusModel
import app.model.SuccessModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.seethemessage.SeeTheMessageDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.deleteAccount.deleteAccountChoice.DeleteAccountChoiceFragment
import com.welsatia.ui.fragments.onlineNow.OnlineNowFragment
import com.welsatia.ui.fragments.verification.VerificationFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment
import com.welsatia.ui.fragments.videoselection.VideoCallUserFragment
import kotlin.collections.AbstractMap

/** Runs one of several callbacks, selected by [type], against [fragment]. */
class NavigationActionLambda(
    @JvmField val type: Int,
    @JvmField val fragment: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> (fragment as OnlineNowFragment).onBackClick(p1 as View?)
            1 -> (fragment as BuyCoinDialog).onPurchaseCompleted(p1 as CreditPurchaseModel?)
            2 -> (fragment as SeeTheMessageDialog).onPaymentObserved(p1 as CreditModel?)
            3 -> (fragment as UserProfileFragment).onBlockToggle(p1 as Boolean)
            4 -> (fragment as MainActivity).showChangeUsername(p1 as Boolean)
            // AbstractMap.toString's entry step, as the standard library writes it.
            5 -> (fragment as AbstractMap<*, *>).let { map ->
                val entry = p1 as Map.Entry<*, *>
                (if (entry.key === map) "(this Map)" else entry.key.toString()) + "=" +
                    (if (entry.value === map) "(this Map)" else entry.value.toString())
            }
            6 -> with(fragment as VerificationFragment) {
                // True shows a success alert whose OK also opens the main screen. False shows a
                // failure alert whose OK only clears the stored fields.
                when ((p1 as StatusModel).status) {
                    true -> {
                        DynamicAlertDialog.newInstance(
                            getString(R.string.verification_success),
                            getString(R.string.verification_success_desc),
                            doubleButton = false
                        ).addOkListener {
                            // Both fields are cleared below as soon as the dialog is shown, so
                            // this clears them a second time when OK is tapped; then the main screen opens.
                            localData.verificationDeepLinkPath = ""
                            localData.reference = ""
                            navigateToMainAfterVerify()
                        }.show(childFragmentManager)
                    }

                    false -> {
                        DynamicAlertDialog.newInstance(
                            getString(R.string.verification_failure),
                            getString(R.string.verification_failed_desc),
                            doubleButton = false
                        ).addOkListener {
                            localData.verificationDeepLinkPath = ""
                            localData.reference = ""
                        }.show(childFragmentManager)
                    }
                }
                // These run right after the alert is shown, before any tap. Anything reading the
                // path or reference while the alert is open therefore already sees empty strings.
                localData.verificationDeepLinkPath = ""
                localData.reference = ""
            }

            7 -> (fragment as ChatFragment).pickPhoto()
            8 -> {
                val navController = (fragment as VideoCallFragment).navController
                try {
                    // Navigates with no arguments or options. The catch stops any exception from
                    // this call from escaping the callback.
                    navController.navigate(R.id.id_00cb, null, null)
                } catch (e: Exception) {
                    // Navigation failures are ignored
                }
                Unit
            }

            9 -> (fragment as VideoChatFragment).onVideoStateChanged(p1 as SuccessModel?)
            10 -> (fragment as VideoCallUserFragment).onCallStateChanged(p1 as SearchAcceptModel)
            else -> {
                // Reached for every type other than 0 to 10, negative ones included.
                val deleteAccountFragment = fragment as DeleteAccountChoiceFragment
                // If the fragment has no activity or the view is missing, the cast of null fails
                // inside runCatching, so the branch quietly does nothing.
                runCatching {
                    (deleteAccountFragment.activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView)
                        .j(R.id.chat)
                }
                Unit
            }
        }
    }
}
