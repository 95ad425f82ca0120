/*
 * Lets the user pick camera or gallery as a photo source. The caller registers one callback per
 * choice through the chainable onCameraSelectListener and onGallerySelectListener. initListeners,
 * run from onViewCreated, wires leftPanel to the camera callback and rightPanel to the gallery
 * one. Each choice reports true and then dismisses, while the row container closes the dialog
 * without calling either.
 */
package com.welsatia.ui.dialogs.photoSelection

import app.binding.SummaryPanelBinding
import android.os.Bundle
import android.view.View
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import viewmodel.DialogViewModel

class PhotoChoiceDialog : BaseDialogFragment<SummaryPanelBinding, DialogViewModel>() {

    override val viewModelClass = DialogViewModel::class
    override val layoutId = R.layout.dialog_photo_choice
    /**
     * Both callbacks only ever receive true. A missing callback means its panel just closes the
     * dialog.
     */
    private var userSelectionCamera: ((Boolean) -> Unit)? = null
    private var userSelectionGallery: ((Boolean) -> Unit)? = null


    private fun initListeners() {
        binding.leftPanel.setOnClickListener {
            userSelectionCamera?.invoke(true)
            dismissAllowingStateLoss()
        }

        binding.rightPanel.setOnClickListener {
            userSelectionGallery?.invoke(true)
            dismissAllowingStateLoss()
        }

        // Closing here invokes no callback, so the caller learns nothing of a cancel.
        binding.rowContainer.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }


    fun onCameraSelectListener(function: (Boolean) -> Unit): PhotoChoiceDialog {
        userSelectionCamera = function
        return this
    }


    fun onGallerySelectListener(function: (Boolean) -> Unit): PhotoChoiceDialog {
        userSelectionGallery = function
        return this
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initListeners needs the binding, so it runs here after the view exists rather than at
        // construction.
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    /**
     * onCancelClick gives static callers the same close-without-choice as the row container.
     */
    companion object {
        /** app.listeners.ClickDispatcherTwo kind 5: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onPhotoChoiceClick(dialog: PhotoChoiceDialog?, view: View?) {}
        /** app.listeners.ClickDispatcher2 kind 5: the cancel row's action (closes without a choice). */
        @JvmStatic fun onCancelClick(dialog: PhotoChoiceDialog, view: View?) = dialog.dismissAllowingStateLoss()
    }

}
