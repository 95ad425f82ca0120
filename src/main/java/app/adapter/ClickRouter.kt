/*
 * Routes one view click to a screen-specific action, choosing the action by the integer `kind`
 * given at construction. The `target` object is cast to the type that the chosen branch expects,
 * so `kind` and `target` must be created as a matching pair, or the click throws a
 * ClassCastException. Some branches call a handler on the target, and others start an activity or
 * show a dialog themselves.
 */
package app.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ban.AppUtils
import com.welsatia.ui.activities.apppassword.AppPasswordActivity
import com.welsatia.ui.dialogs.deletebankaccount.DeleteBankAccountDialog
import com.welsatia.ui.dialogs.messagechoose.ChatChooseDialog
import com.welsatia.ui.dialogs.warninglookover.WarningLookOverDialog
import com.welsatia.ui.fragments.blockedUsers.BlockedUsers
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment
import com.welsatia.ui.fragments.privacySettings.PrivacySettingsFragment
import com.welsatia.ui.fragments.settings.SettingsFragment
import com.welsatia.ui.fragments.showstory.ShowStoryFragment

/**
 * Click listener that dispatches on `kind` to a handler of `target`.
 */
class ClickRouter(
    val kind: Int,
    val target: Any?
) : View.OnClickListener {
    /**
     * Any `kind` outside 0 to 6 falls to the else branch, which treats the target as a
     * ShowStoryFragment.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val vh = target as ItemViewHolder
                // The holder's click callback may be null, in which case the click does nothing;
                // otherwise it receives the holder's own model.
                vh.getOnClick()?.invoke(vh.getModel())
            }
            1 -> (target as MtcpubPlusFragment).onAddStoryClicked()
            2 -> {
                val fragment = target as PrivacySettingsFragment
                val context = fragment.requireActivity()
                val bundle = Bundle()
                // The flag puts AppPasswordActivity into password-setting mode; it is passed
                // through a Bundle that is copied into the intent's extras.
                AppUtils.putBundleValue(bundle, "isSetPassword", true)
                val intent = Intent(context, AppPasswordActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            3 -> (target as DeleteBankAccountDialog).onCancelClick(v)
            4 -> (target as ChatChooseDialog).onCancelClick(v)
            5 -> (target as WarningLookOverDialog).onGiveUpClicked(v)
            6 -> {
                val fragment = target as SettingsFragment
                // The dialog is shown through the fragment's child fragment manager rather than
                // the activity's manager.
                BlockedUsers().show(fragment.childFragmentManager)
            }
            else -> (target as ShowStoryFragment).navigateToCameraScreen()
        }
    }
}
