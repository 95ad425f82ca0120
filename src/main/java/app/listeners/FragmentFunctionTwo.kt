/*
 * Dispatches a further set of one-argument callbacks by ownerId to screens, dialogs and
 * WebRTCManager. Each branch casts holder and p1 to the types it expects. Ids 0 to 8 are explicit,
 * and any other id calls EditProfileFragment. Inline branches return Unit, and the others return
 * the delegate's result.
 */
package app.listeners

import android.view.View
import app.binding.SearchFormBinding as EmailVerifyCodeBinding
import app.binding.PinEntryBinding2
import com.welsatia.data.model.DirectCallStartModel
import com.welsatia.helpers.WebRTCManager
import com.welsatia.ui.dialogs.survey.SurveyDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.editprofile.EditProfileFragment
import com.welsatia.ui.fragments.emailverify.code.EmailVerifyCodeFragment
import com.welsatia.ui.fragments.login.LoginFragment
import com.welsatia.ui.fragments.loginPassword.LoginPasswordFragment
import com.welsatia.ui.fragments.near.NearByFragment
import com.welsatia.ui.fragments.videocall.outgoingcall.DirectCallFragment
import org.webrtc.SessionDescription

class FragmentFunctionTwo(
    val ownerId: Int,
    val holder: Any
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (ownerId) {
            0 -> {
                // Hides the title only when p1 is true, using 8 (View.GONE); false leaves its
                // current visibility as it is.
                if (p1 as Boolean) {
                    ((holder as EmailVerifyCodeFragment).binding as EmailVerifyCodeBinding).titleText.visibility = 8
                }
                return Unit
            }
            1 -> return LoginFragment.firestoreRef(holder as LoginFragment, p1 as String)
            2 -> return LoginPasswordFragment.onPasswordViewClick(holder as LoginPasswordFragment, p1 as View)
            3 -> return NearByFragment.onPrimaryViewClick(holder as NearByFragment, p1 as View)
            // holder here is the WebRTCManager instance, not a screen, and p1 must be a
            // SessionDescription.
            4 -> return WebRTCManager.onSessionDescription(holder as WebRTCManager, p1 as SessionDescription)
            5 -> return SurveyDialog.onSurveyResult(holder as SurveyDialog, p1 as Boolean)
            6 -> return UserProfileFragment.onUserProfileStateChanged(holder as UserProfileFragment, p1 as Boolean)
            7 -> {
                val pinView = (holder as PinEntryBinding2).pinView
                // Same bounded pin append, with the digit 3.
                if (pinView.length() < pinView.itemCount) {
                    pinView.append("3")
                }
                return Unit
            }
            // else covers every id above 8, and p1 is ignored there.
            8 -> return DirectCallFragment.onCallStarted(holder as DirectCallFragment, p1 as DirectCallStartModel)
            else -> return EditProfileFragment.onProfileUpdated(holder as EditProfileFragment)
        }
    }
}
