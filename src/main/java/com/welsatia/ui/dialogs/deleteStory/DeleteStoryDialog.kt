/*
 * Shows a full-screen bottom sheet asking whether to delete a story. Tapping constraintLayout
 * reports true and tapping linearLayout reports false to the callback given to addListener, and
 * both taps dismiss the sheet. With no callback, a tap only dismisses. Each time the dialog
 * starts, onStart restyles the window: full-size layout, a light dim with the blur flag, its own
 * animation, cancel on outside touch, and the sheet opened fully expanded at full screen height.
 */
package com.welsatia.ui.dialogs.deleteStory

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welsatia.R
import com.welsatia.core.base.BaseBSDialogFragment
import app.binding.LinearContentBinding
import viewmodel.DialogViewModel
import kotlin.reflect.KClass

class DeleteStoryDialog : BaseBSDialogFragment<LinearContentBinding, DialogViewModel>() {

    /**
     * This stays null until addListener is called. It receives true for confirm and false for
     * cancel.
     */
    private var listener: ((Boolean) -> Unit)? = null

    override val layoutId: Int = R.layout.delete_story_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = true
        initListeners()
    }

    private fun initListeners() {
        binding.apply {
            constraintLayout.setOnClickListener {
                // The callback runs before the dismiss, while the fragment is still attached.
                listener?.invoke(true)
                dismissAllowingStateLoss()
            }
            // The binding's linearLayout is nullable. When it is absent, no cancel handler is set,
            // and only confirm, back and outside touches respond.
            linearLayout?.setOnClickListener {
                listener?.invoke(false)
                dismissAllowingStateLoss()
            }
        }
    }

    override val viewModelClass: KClass<DialogViewModel> = DialogViewModel::class

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The attributes are read, changed and assigned back so the window applies the new
        // dimAmount of 0.2.
        val layoutParams = dialog?.window?.attributes
        layoutParams?.dimAmount = 0.2f
        dialog?.window?.attributes = layoutParams
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationSmall)

        // This assumes BaseBSDialogFragment builds a BottomSheetDialog. Otherwise the cast throws
        // a ClassCastException before the sheet can be adjusted.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        // Stretch the sheet to the full height of the screen
        bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)

            val layoutParams1 = it.layoutParams
            layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams1
            // Setting STATE_EXPANDED opens the sheet fully instead of at its peek height.
            // disableShapeAnimations keeps the sheet's shape from animating as it expands.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.disableShapeAnimations()
        }
    }

    /**
     * The method returns this, so a caller can chain DeleteStoryDialog().addListener { ... }
     * before showing it.
     */
    fun addListener(listener: (Boolean) -> Unit): DeleteStoryDialog {
        this.listener = listener
        return this
    }

    companion object {
        /** StoryActionClickListener kind 1: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$0`(deleteStoryDialog: DeleteStoryDialog?, view: View?) {}
        /** StoryDialogActionClickListener kind 2: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$1`(deleteStoryDialog: DeleteStoryDialog?, view: View?) {}
    }
}
