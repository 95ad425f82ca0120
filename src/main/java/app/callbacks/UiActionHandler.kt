/*
 * Routes one callback argument to one of eleven handlers, chosen by the kind fixed at
 * construction, together with the stored target. Kinds 0 through 10 each cast the target and the
 * argument to fixed types, and any other kind goes to the video call handler. Most branches
 * forward to a static handler on the target's class and return its result, while kinds 6 and 10 do
 * their work inline and return Unit. The creator must pair each kind with a matching target,
 * because every branch casts without checking and a mismatch throws ClassCastException.
 */
package app.callbacks

import android.view.View
import app.binding.PinEntryBinding2 as PinEntryBinding
import com.welsatia.data.model.DirectCallRejectModel
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.specialOfferWithTrial.SpecialOfferWithTrialDialog
import com.welsatia.ui.fragments.chat.ChatFragment
import com.welsatia.ui.fragments.likedBy.LikedByFragment
import com.welsatia.ui.fragments.loginPassword.LoginPasswordFragment
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment
import com.welsatia.ui.fragments.near.NearByFragment
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment
import com.welsatia.ui.fragments.showstory.ShowStoryFragment
import com.welsatia.ui.fragments.videocall.outgoingcall.DirectCallFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.revenuecat.purchases.Package
import com.facebook.login.LoginResult
import app.ban.AppUtils

// Dispatches a single-argument callback to the handler selected by kind.
class UiActionHandler(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        val t = target
        // Any kind outside 0 to 10, negative values included, reaches the else branch and is
        // treated as a video call pause-state change.
        when (kind) {
            0 -> return LikedByFragment.onLikesLoaded(
                t as LikedByFragment,
                p0 as List<*>
            )

            1 -> return LoginPasswordFragment.onAuthResult(
                t as LoginPasswordFragment,
                p0 as LoginResult
            )

            2 -> return MtcpubPlusFragment.onCountriesLoaded(
                t as MtcpubPlusFragment,
                p0 as List<*>
            )

            3 -> return NearByFragment.onPermissionClick(
                t as NearByFragment,
                p0 as View
            )

            4 -> return SpecialOfferWithTrialDialog.onSubscriptionPackageChanged(
                t as SpecialOfferWithTrialDialog,
                p0 as Package
            )

            5 -> return ProfileFragment.onBalanceRefreshed(
                t as ProfileFragment,
                p0 as Boolean
            )

            // The argument only has to be a View and is not otherwise used; the digit goes to the
            // PIN view on the binding held as target.
            6 -> {
                p0 as View
                val binding = t as PinEntryBinding
                // Appends the digit only while the PIN is not yet complete.
                if (binding.pinView.length() < binding.pinView.itemCount) {
                    binding.pinView.append("7")
                }
                return Unit
            }

            7 -> return MainActivity.onTokenReceived(
                t as MainActivity,
                p0 as String
            )

            8 -> return ShowStoryFragment.onPlaybackToggled(
                t as ShowStoryFragment,
                p0 as Boolean
            )

            9 -> return DirectCallFragment.onCallRejected(
                t as DirectCallFragment,
                p0 as DirectCallRejectModel
            )

            // Sets the chat date text to the stored balance, formatted by
            // AppUtils.formatCompactNumber. The Boolean is cast but its value is ignored, so true
            // and false trigger the same refresh.
            10 -> {
                p0 as Boolean
                val fragment = t as ChatFragment
                fragment.binding.dateText.setText(
                    AppUtils.formatCompactNumber(
                        fragment.localData.balance.toString()
                    )
                )
                return Unit
            }

            else -> return VideoCallFragment.onPauseStateChanged(
                t as VideoCallFragment,
                p0 as Boolean
            )
        }
    }
}
