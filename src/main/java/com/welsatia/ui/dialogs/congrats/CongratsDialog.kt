/*
 * Cancelable congratulation dialog whose two texts come from properties delegated to
 * FragmentArgument. Once the view exists it shows those texts and wires the confirm button. That
 * button dismisses the dialog first and then reports true to the callback set through
 * clickListener.
 */
package com.welsatia.ui.dialogs.congrats

import android.os.Bundle
import android.view.View
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import app.binding.DialogButtonsBinding
import app.ban.FragmentArgument
import viewmodel.DialogViewModel
import kotlin.reflect.KClass

class CongratsDialog : BaseDialogFragment<DialogButtonsBinding, DialogViewModel>() {

    override val viewModelClass: KClass<DialogViewModel>
        get() = DialogViewModel::class
    override val layoutId: Int = R.layout.dialog_congrats
    private var clickButton: ((res: Boolean) -> Unit?)? = null
    var title: String?  by FragmentArgument()
    var descripton: String?  by FragmentArgument()

    companion object

    /**
     * Returns this for chaining; the callback's return value is ignored.
     */
    fun clickListener(
        function: (res: Boolean) -> Unit?
    ): CongratsDialog {
        clickButton = function
        return this
    }

    private fun initListeners() {
        binding.confirmButton.setOnClickListener {
            // Dismissal comes before the callback here, the reverse of ChangedAppIconDialog.
            this.dismissAllowingStateLoss()
            clickButton?.invoke(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.isCancelable = true
        initListeners()
        // title fills messageText and descripton fills titleText; a null value leaves that view
        // empty.
        binding.messageText.text = title
        binding.titleText.text = descripton
    }
}
