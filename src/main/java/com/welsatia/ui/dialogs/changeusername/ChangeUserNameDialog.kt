/*
 * Username dialog with two outcomes: caption and image taps only close it, while the action button
 * commits. Committing sets the main activity's warning state to false, dismisses the dialog and
 * opens the saved-changes popup with the reverse animation. The companion's static functions
 * expose click handlers; onCloseClicked repeats the close behaviour and onChangeUserNameClick does
 * nothing.
 */
package com.welsatia.ui.dialogs.changeusername

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.ui.activities.main.MainActivity
import app.binding.ImageRowBaseBinding
import kotlinx.coroutines.launch
import app.ui3.navigateWithReverseAnim
import kotlin.reflect.KClass

class ChangeUserNameDialog : BaseDialogFragment<ImageRowBaseBinding, ChangeUserNameViewModel>() {
    override val viewModelClass: KClass<ChangeUserNameViewModel>
        get() = ChangeUserNameViewModel::class

    override val layoutId: Int
        get() = R.layout.dialog_username
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A caption tap leaves the warning state untouched, the same as an image tap.
        binding.caption.setOnClickListener { this.dismissAllowingStateLoss() }
        binding.actionButton.setOnClickListener {
            // The write happens in a coroutine in the fragment's lifecycleScope, and the dismissal
            // and navigation below are not made to wait for it.
            lifecycleScope.launch { MainActivity.getWarningState().value = false }
            this.dismissAllowingStateLoss()
            // No arguments are passed to savedChangesPopupFragment.
            findNavController().navigateWithReverseAnim(R.id.savedChangesPopupFragment, null)
        }
        binding.image.setOnClickListener { this.dismissAllowingStateLoss() }
    }

    companion object {
        /** app.listeners.ClickDispatcherTwo kind 3: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onChangeUserNameClick(dialog: ChangeUserNameDialog?, view: View?) {}
        /** app.listeners.ClickDispatcher2 kind 3: the close (caption and image) action. */
        @JvmStatic fun onCloseClicked(dialog: ChangeUserNameDialog, view: View?) = dialog.dismissAllowingStateLoss()
    }
}
