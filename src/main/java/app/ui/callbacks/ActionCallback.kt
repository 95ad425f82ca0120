/*
 * Adapts single-argument callbacks to screen methods. caseIndex, fixed at construction, picks
 * which target type and method each invoke reaches, and p1 is cast to the type that branch
 * expects. Branches return the called method's result, or Unit where they act themselves. Because
 * target is stored untyped, pairing a caseIndex with the wrong target or argument type fails only
 * when invoke runs, with ClassCastException.
 */
package app.ui.callbacks

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.welsatia.R
import com.welsatia.data.model.ClubPackagesItemModel as PackageModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.ui.activities.apppassword.AppPasswordActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.dialogs.nointernet.NoInternetDialog
import com.welsatia.ui.fragments.earning.EarningFragment
import com.welsatia.ui.fragments.editprofile.EditProfileFragment
import com.welsatia.ui.fragments.messages.messagemain.MessageFragment
import com.welsatia.ui.fragments.near.NearByFragment
import com.welsatia.ui.fragments.premium.PremiumFragment

class ActionCallback(private val caseIndex: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Only the type is checked here; the Boolean value is ignored, so true and false both
            // call onMessageBlocked.
            p1 as Boolean
            (target as MessageFragment).onMessageBlocked()
        }
        1 -> (target as NearByFragment).handleUsers(p1 as List<UserProfileModel>)
        2 -> (target as PremiumFragment).handlePackages(p1 as List<PackageModel>)
        3 -> {
            val success = p1 as Boolean
            (target as BuyCoinDialog).onPlanResult(success)
        }
        4 -> {
            val clickedView = p1 as View
            AppPasswordActivity.handleForgotPasswordClick(target as AppPasswordActivity, clickedView)
        }
        5 -> {
            val isConnected = p1 as Boolean
            // A true value does nothing, and the branch still returns Unit either way.
            if (!isConnected) {
                val fragment = NoInternetDialog()
                fragment.show((target as MainActivity).supportFragmentManager)
            }
            Unit
        }
        6 -> {
            p1 as Boolean
            (target as EarningFragment).findNavController().navigate(R.id.id_0091, null, null)
            Unit
        }
        else -> {
            val result = p1 as Intent
            (target as EditProfileFragment).onResultIntent(result)
        }
    }
}
