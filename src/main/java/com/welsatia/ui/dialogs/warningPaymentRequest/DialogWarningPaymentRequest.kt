package com.welsatia.ui.dialogs.warningPaymentRequest

import app.ban.AppUtils
import app.binding.ImageButtonBinding
import android.os.Bundle
import android.view.View
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import viewmodel.DialogViewModel

/**
 * Confirm/cancel dialog. The listener gets true on confirm and false on cancel, and the dialog
 * then closes either way.
 */
class DialogWarningPaymentRequest: BaseDialogFragment<ImageButtonBinding, DialogViewModel>() {
    override val layoutId = R.layout.dialog_warningpaymentrequest
    override val viewModelClass = DialogViewModel::class
    private var listener: ((Boolean) -> Unit)? = null

    private fun initUi() {
        binding.button.text = getString(R.string.btn_confirm,AppUtils.getAppName())
    }

     fun btnListener(function: (Boolean) -> Unit): DialogWarningPaymentRequest {
         this.listener = function
         return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = true
        initUi()
        // If the config or its gifts are absent, toString() on null puts the text "null" into the
        // message.
        binding.textView.text = getString(R.string.warning_text,localData.getConfig()?.gifts?.limitForPaymentRequests.toString())
        initListeners()
    }

    private fun initListeners() {
        binding.imageView.setOnClickListener {
            listener?.invoke(false)
            // Dismissal goes ahead even after the host has saved its state.
            dismissAllowingStateLoss()
        }
        binding.button.setOnClickListener {
            listener?.invoke(true)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /** StoryActionClickListener kind 4: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$2`(dialogWarningPaymentRequest: DialogWarningPaymentRequest?, view: View?) {}
        /** StoryDialogActionClickListener kind 6: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$3`(dialogWarningPaymentRequest: DialogWarningPaymentRequest?, view: View?) {}
    }
}
