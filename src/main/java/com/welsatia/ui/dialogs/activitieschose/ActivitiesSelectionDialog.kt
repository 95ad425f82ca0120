/*
 * Shows a dialog with two tap targets. One reports "deleteAll" to the caller's listener and then
 * closes; the other closes without reporting. Callers attach the listener with addDismissListener,
 * which must happen before the tap for the choice to reach them.
 */
package com.welsatia.ui.dialogs.activitieschose

import android.os.Bundle
import android.view.View
import app.binding.LinearContainerBinding
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import kotlin.reflect.KClass
import viewmodel.DialogViewModel

class ActivitiesSelectionDialog : BaseDialogFragment<LinearContainerBinding, DialogViewModel>() {
    override val viewModelClass: KClass<DialogViewModel> = DialogViewModel::class

    override val layoutId: Int = R.layout.dialog_activities_selection

    /**
     * Stays null until addDismissListener is called. While it is null, a tap on contentLayout just
     * closes the dialog.
     */
    private var selectionListener: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListeners()
    }

    private fun initListeners() {
        binding.contentLayout.setOnClickListener {
            // The listener runs first and the dialog then closes; the tap on container below
            // closes it with no callback at all.
            selectionListener?.invoke("deleteAll")
            dismissAllowingStateLoss()
        }
        binding.container.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Replaces any earlier listener and returns this dialog, so a caller can build it, attach the
     * listener and show it in one chain.
     */
    fun addDismissListener(function: (String) -> Unit): ActivitiesSelectionDialog {
        selectionListener = function
        return this
    }

    companion object {
        /** DispatchingClickListener kind 3: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `initView$lambda$1$lambda$0`(dialog: ActivitiesSelectionDialog?, view: View?) {}
    }
}
