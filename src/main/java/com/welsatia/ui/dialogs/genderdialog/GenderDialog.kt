/*
 * Full-screen gender picker with two options. Each option passes its label string to the callback
 * set by addDismissListener and then dismisses. The confirm button dismisses without calling it.
 * The callback must be attached before a tap; with none set, taps only close the dialog.
 */
package com.welsatia.ui.dialogs.genderdialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.binding.RadioChoiceBinding
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import kotlin.reflect.KClass

class GenderDialog: BaseDialogFragment<RadioChoiceBinding, GenderViewModel>(){
    override val layoutId: Int = R.layout.dialog_profile_gender
    override val viewModelClass: KClass<GenderViewModel> = GenderViewModel::class

    private var listener: ((gender: String) -> Unit)? = null

    fun addDismissListener(function: (gender: String) -> Unit): GenderDialog {
        this.listener = function
        return this
    }
    /**
     * Stretched to the full window in onStart, once the dialog's window exists; earlier, dialog or
     * window may still be null.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        binding.apply {
            // Reports the localised male string resource, not a fixed code, so the listener
            // receives display text.
            firstRadio.setOnClickListener { listener?.invoke(getString(R.string.male))
                dismissAllowingStateLoss()
            }
            secondRadio.setOnClickListener { listener?.invoke(getString(R.string.other))
                dismissAllowingStateLoss()
            }
            // Closes without any choice reaching the listener.
            confirmButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * onSecondOptionClick replays secondRadio's click, so it reports the other option and
     * dismisses just as a tap would.
     */
    companion object {
        /** app.listeners.ClickDispatcherTwo kind 4: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onGenderClick(dialog: GenderDialog?, view: View?) {}
        /** app.listeners.ClickDispatcher2 kind 4: the second option's action. */
        @JvmStatic fun onSecondOptionClick(dialog: GenderDialog, view: View?) = dialog.binding.secondRadio.performClick()
    }
}
