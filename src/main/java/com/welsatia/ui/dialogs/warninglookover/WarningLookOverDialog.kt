/*
 * Shows a warning dialog that the back press or an outside touch cannot cancel, and reports the
 * user's choice through two callbacks set in builder style before it is shown. The confirm button
 * and onGiveUpClicked both fire the give-up callback with true and then close the dialog. The
 * title text and onGoMainClicked fire the go-main callback but leave the dialog open.
 */
package com.welsatia.ui.dialogs.warninglookover

import app.binding.ConfirmDialogBinding
import android.os.Bundle
import android.view.View
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment

class WarningLookOverDialog :
    BaseDialogFragment<ConfirmDialogBinding, WarningLookOverViewModel>() {
    override val layoutId: Int = R.layout.dialog_warninglookover
    override val viewModelClass = WarningLookOverViewModel::class
    private var giveUpListener: ((Boolean) -> Unit)? = null
    private var goMainListener: ((Boolean) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With cancelling turned off, the dialog stays open until code dismisses it, and in this
        // class only the give-up paths do that.
        isCancelable = false
        initListeners()
    }

    private fun initListeners() {
        binding.confirmButton.setOnClickListener {
            giveUpListener?.invoke(true)
            dismissAllowingStateLoss()
        }
        // This does not dismiss, so the caller's callback must close the dialog if that is wanted.
        binding.titleText.setOnClickListener {
            goMainListener?.invoke(true)
        }
    }

    fun clickBtnGiveUp(function: (Boolean) -> Unit): WarningLookOverDialog {
        giveUpListener = function
        return this
    }

    fun clickGoMain(function: (Boolean) -> Unit): WarningLookOverDialog {
        goMainListener = function
        return this
    }

    /** The give-up button's action, as the shared click router calls it. */
    fun onGiveUpClicked(view: View) {
        giveUpListener?.invoke(true)
        dismissAllowingStateLoss()
    }

    companion object {
        /** titleText's click in the static form app.adapter.FragmentClickListener calls. */
        @JvmStatic fun onGoMainClicked(dialog: WarningLookOverDialog, view: View) = dialog.goMainListener?.invoke(true)
    }
}
