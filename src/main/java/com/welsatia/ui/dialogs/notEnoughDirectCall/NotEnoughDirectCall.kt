/*
 * Asks the user a yes-or-no question in a dialog that cannot be cancelled. Tapping the label text
 * reports false to the caller's callback, and tapping the action button reports true. Both taps
 * then close the dialog. The callback is optional: with none set, both taps only close the dialog.
 */
package com.welsatia.ui.dialogs.notEnoughDirectCall

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import app.binding.ButtonPanelBinding
import viewmodel.DialogViewModel
import kotlin.reflect.KClass

class NotEnoughDirectCall : BaseDialogFragment<ButtonPanelBinding, DialogViewModel>() {

    /**
     * Set only through addAllowListener. While it is null, the safe calls below skip it.
     */
    private var listener: ((Boolean)->Unit)? = null

    @LayoutRes
    override val layoutId: Int = R.layout.dialog_not_enough_direct_call

    override val viewModelClass: KClass<DialogViewModel> = DialogViewModel::class

    private fun onNegativeClick(it: View) {
        // The callback runs before the dismiss call.
        listener?.invoke(false)
        dismissAllowingStateLoss()
    }

    private fun onPositiveClick(it: View) {
        listener?.invoke(true)
        dismissAllowingStateLoss()
    }

    /**
     * Returns this dialog, so the call can be chained where the dialog is created.
     */
    fun addAllowListener(listener:(Boolean)->Unit): NotEnoughDirectCall {
        this.listener = listener
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
        with(binding){
            labelText.setOnClickListener {
                onNegativeClick(it)
            }
            actionButton.setOnClickListener {
                onPositiveClick(it)
            }
        }
    }
}
