/*
 * Warns about the gender entry and offers a way to fix it. The action button clears
 * MainActivity.warningState, dismisses, and navigates to profileView with the reverse animation.
 * The label and the icon only dismiss.
 */
package com.welsatia.ui.dialogs.gendererror

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.ButtonRowBinding
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.ui.activities.main.MainActivity
import kotlinx.coroutines.launch
import app.ui3.navigateWithReverseAnim
import kotlin.reflect.KClass

class GenderErrorDialog : BaseDialogFragment<ButtonRowBinding, GenderErrorViewModel>(){
    override val layoutId: Int = R.layout.dialog_gender_error
    override val viewModelClass: KClass<GenderErrorViewModel> = GenderErrorViewModel::class


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            labelView.setOnClickListener {
                dismissAllowingStateLoss()
            }
            actionButton.setOnClickListener {
                // Reset the shared warning state before opening the profile screen
                lifecycleScope.launch {
                    MainActivity.warningState.value = false
                }
                dismissAllowingStateLoss()
                // Uses the dialog's navigation controller after dismissAllowingStateLoss, which
                // only schedules the removal, so the fragment is still attached here.
                this@GenderErrorDialog.findNavController()?.navigateWithReverseAnim(R.id.profileView, null)
            }
            iconView.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /** DispatchingClickListener kind 4: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `requireDialog$lambda$0`(dialog: GenderErrorDialog?, view: View?) {}
    }
}
