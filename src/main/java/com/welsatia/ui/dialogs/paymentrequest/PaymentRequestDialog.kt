/*
 * Shows a one-button dialog whose caller registers a callback through backListener before showing
 * it. Pressing the button dismisses the dialog and then reports true.
 */
package com.welsatia.ui.dialogs.paymentrequest

import app.binding.ActionButtonBinding
import android.os.Bundle
import android.view.View
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import viewmodel.DialogViewModel

class PaymentRequestDialog : BaseDialogFragment<ActionButtonBinding, DialogViewModel>() {

    override val viewModelClass = DialogViewModel::class
    override val layoutId = R.layout.dialog_payment_request
    private var listener: ((Boolean) -> Unit)? = null
    /**
     * Returns this so the call chains onto construction. A second call replaces the earlier
     * callback.
     */
    fun backListener(function: (Boolean) -> Unit): PaymentRequestDialog {
        listener = function
        return this
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener {
            // Dismissal is requested before the callback runs. With no callback set, the button
            // only closes the dialog.
            dismissAllowingStateLoss()
            listener?.invoke(true)

        }
    }

    companion object
}
