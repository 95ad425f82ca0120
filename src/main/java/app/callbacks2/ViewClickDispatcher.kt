/*
 * Serves as one click listener class for several screens. The kind picks which fragment's click
 * method runs, and the target is cast to that fragment type. Unlike the function dispatchers it
 * returns nothing. Several branches ignore the clicked view.
 */
package app.callbacks2

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.seethemessage.SeeTheMessageDialog
import com.welsatia.ui.dialogs.userprofilepreview.UserProfilePreviewDialog
import com.welsatia.ui.fragments.activityLog.ActivityLogFragment
import com.welsatia.ui.fragments.appIconChanger.AppIconChangerFragment
import com.welsatia.ui.fragments.messages.messagelist.MessageListFragment
import com.welsatia.ui.fragments.setgender.SetGenderFragment
import com.welsatia.ui.fragments.verification.VerificationFragment

/** Routes a click to the fragment handler selected by [kind]. */
class ViewClickDispatcher(val target: Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Selecting the item on the activity's bottom navigation switches tabs as if the
                // user had tapped it. A null from a missing activity or view fails the cast to a
                // non-null type.
                val fragment = target as MessageListFragment
                // Failures (e.g. no hosting activity) are swallowed.
                runCatching {
                    (fragment.activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView).selectedItemId = R.id.id_057b
                }
            }
            1 -> (target as DynamicAlertDialog).onCancelClick(view)
            2 -> (target as SeeTheMessageDialog).onPayClicked(view)
            3 -> (target as UserProfilePreviewDialog).onCloseClick(view)
            // The fixed choice 2 is passed no matter which view was clicked.
            4 -> (target as SetGenderFragment).updateGenderSelection(2)
            5 -> (target as ActivityLogFragment).onBackPressedHandled(view)
            6 -> (target as VerificationFragment).verifyWithWhatsApp()
            else -> (target as AppIconChangerFragment).selectIcon5(view)
        }
    }
}
