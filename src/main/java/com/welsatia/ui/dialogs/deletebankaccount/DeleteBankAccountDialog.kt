/*
 * Asks the user to confirm deleting a bank account. Tapping content reports true and tapping
 * bottomBar reports false to the callback set with addDeleteListener. The same outcomes are also
 * reachable as onCancelClick and the static onDeleteConfirmClick, for click routing from outside
 * the view. Every path calls the callback first and then dismisses. When no callback is set, a tap
 * only dismisses.
 */
package com.welsatia.ui.dialogs.deletebankaccount

import android.os.Bundle
import android.view.View
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import app.binding.FooterBarBinding
import kotlin.reflect.KClass

class DeleteBankAccountDialog : BaseDialogFragment<FooterBarBinding, DeleteBankAccountViewModel>() {

    override val layoutId: Int = R.layout.dialog_deletebankaccount

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            content.setOnClickListener {
                selectionDeleteListener?.let { it(true) }
                dismissAllowingStateLoss()
            }
            bottomBar.setOnClickListener {
                selectionDeleteListener?.let { it(false) }
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * This is read only when a click happens, so it must be set before the user taps, not before
     * onViewCreated.
     */
    private var selectionDeleteListener: ((Boolean) -> Unit)? = null

    /**
     * The method returns this, so the callback can be chained onto construction before the dialog
     * is shown.
     */
    fun addDeleteListener(function: (Boolean) -> Unit): DeleteBankAccountDialog {
        selectionDeleteListener = function
        return this
    }

    override val viewModelClass: KClass<DeleteBankAccountViewModel> = DeleteBankAccountViewModel::class

    /** The cancel row's action, as the shared click router calls it: reports false, then dismisses. */
    fun onCancelClick(view: View) {
        selectionDeleteListener?.let { it(false) }
        dismissAllowingStateLoss()
    }

    companion object {
        /** content's click (confirm) in the static form app.adapter.FragmentClickListener calls. */
        @JvmStatic
        fun onDeleteConfirmClick(dialog: DeleteBankAccountDialog, view: View) {
            // Companion code can read the private callback field of the instance it is given.
            dialog.selectionDeleteListener?.let { it(true) }
            dialog.dismissAllowingStateLoss()
        }
    }
}
