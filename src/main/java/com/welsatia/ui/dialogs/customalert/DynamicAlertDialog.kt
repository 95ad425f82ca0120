/*
 * Shows a one- or two-button alert. Its title, optional description and cancel-button flag live in
 * companion fields that newInstance sets, so every instance shares them and the latest call wins.
 * onViewCreated reads those fields and dismisses itself if no title was ever set. Otherwise it
 * fills the labels, wires the clicks and then shows or hides the cancel side. Callers chain
 * addOkListener and addCancelListener onto the returned dialog, and each click dismisses first and
 * then calls the matching listener with true.
 */
package com.welsatia.ui.dialogs.customalert

import android.os.Bundle
import android.view.View
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import app.binding.DetailBinding
import app.callbacks2.ViewClickDispatcher
import viewmodel.DialogViewModel
import kotlin.reflect.KClass

class DynamicAlertDialog : BaseDialogFragment<DetailBinding, DialogViewModel>() {
    override val viewModelClass: KClass<DialogViewModel>
        get() = DialogViewModel::class
    override val layoutId: Int
        get() = R.layout.dialog_customalert
    private var selectionOkListener: ((Boolean) -> Unit)? = null
    private var selectionCancelListener: ((Boolean) -> Unit)? = null

    companion object {
        lateinit var title: String
        private var description: String? = null
        private var isHaveCancel = false
        /**
         * Is false when title has never been assigned, for example when the dialog is created
         * without newInstance having run in this process.
         */
        private fun isReady() = ::title.isInitialized
        fun newInstance(
            title: String,
            description: String?,
            doubleButton: Boolean
        ): DynamicAlertDialog {
            val fragment = DynamicAlertDialog()
            this.title = title
            this.description = description
            this.isHaveCancel = doubleButton
            return fragment
        }
    }

    private fun cancelView() {
        // With doubleButton false, both the cancel label and its divider are removed from layout
        // rather than just hidden.
        if (isHaveCancel) {
            binding.startLabel.visibility = View.VISIBLE
            binding.startDivider.visibility = View.VISIBLE
        } else {
            binding.startLabel.visibility = View.GONE
            binding.startDivider.visibility = View.GONE
        }

    }

    private fun initListeners() {
        // OnClickRouter kind 0 calls onOkClick on this dialog.
        binding.endLabel.setOnClickListener(OnClickRouter(this, 0))
        binding.startLabel.setOnClickListener(ViewClickDispatcher(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = true
        if (!isReady()) {
            dismissAllowingStateLoss()
            return
        }

        binding.endValue.text = title

        if (description != null) {
            binding.startValue.text = description
            binding.startValue.visibility = View.VISIBLE
        } else {
            binding.startValue.visibility = View.GONE
        }

        initListeners()
        cancelView()
    }

    fun onOkClick(view: View) {
        dismissAllowingStateLoss()
        selectionOkListener?.invoke(true)
    }

    fun onCancelClick(view: View){
        dismissAllowingStateLoss()
        selectionCancelListener?.invoke(true)
    }

    fun addOkListener(function: (Boolean) -> Unit): DynamicAlertDialog {
        this.selectionOkListener = function
        return this
    }

    fun addCancelListener(function: (Boolean) -> Unit): DynamicAlertDialog {
        this.selectionCancelListener = function
        return this
    }
}
