/*
 * Shows a full-screen bottom sheet with two tappable areas and reports which one was tapped as a
 * Boolean to one callback, then closes. Tapping linearLayout sends true and tapping
 * constraintLayout sends false. Set the callback with addListener before the dialog is shown.
 * Cancelling by back press or an outside touch closes the sheet without calling it.
 */
package com.welsatia.ui.dialogs.storyReport

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welsatia.R
import com.welsatia.core.base.BaseBSDialogFragment
import app.binding.LinearLayoutConstraintBinding
import kotlin.reflect.KClass
import viewmodel.DialogViewModel

class StoryReportDialog: BaseBSDialogFragment<LinearLayoutConstraintBinding, DialogViewModel>()  {
    /**
     * Starts as a no-op, so a tap before addListener only closes the dialog.
     */
    private var listener : (Boolean) -> Unit = {}


    override val layoutId: Int
        get() = R.layout.dialog_story_report
    override val viewModelClass: KClass<DialogViewModel>
        get() = DialogViewModel::class

    /**
     * Runs from onViewCreated, once the bound views exist.
     */
    private fun initListeners() {
        binding.linearLayout.setOnClickListener {
            listener.invoke(true)
            // Unlike a plain dismiss, this does not throw after the host has saved its state.
            dismissAllowingStateLoss()
        }

        binding.constraintLayout.setOnClickListener {
            listener.invoke(false)
            dismissAllowingStateLoss()

        }
    }

    /**
     * Returns this so it can be chained before showing. A second call replaces the earlier
     * callback.
     */
    fun addListener(listener: (Boolean) -> Unit): StoryReportDialog {
        this.listener = listener
        return this
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val lp = dialog?.window?.attributes
        lp?.dimAmount = 0.2f
        // Writing the attributes back makes the window apply the 0.2 dim.
        dialog?.window?.attributes = lp
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        dialog?.window?.setWindowAnimations(com.welsatia.R.style.BottomSheetAnimationStyle)

        (dialog as BottomSheetDialog).let {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)

            // This is the Material sheet container. If it is null, the sheet keeps its default
            // height and state.
            val bottomSheet: View? = it.findViewById(R.id.design_bottom_sheet)

            // Stretch the sheet to full height and open it expanded
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                val layoutParams = sheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                sheet.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.disableShapeAnimations()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cancelling does not invoke the listener.
        isCancelable = true
        initListeners()
    }

    companion object {
        /** linearLayout's click, as InfoActionClickListener kind 2 calls it (constraintLayout's is onNegativeClick): reports true and closes. */
        @JvmStatic fun onViewClick(dialog: StoryReportDialog, view: View) {
            dialog.listener.invoke(true)
            dialog.dismissAllowingStateLoss()
        }
    }

    /** OnClickRouter kind 3: the negative row reports false and closes. */
    fun onNegativeClick(view: View) {
        listener.invoke(false)
        dismissAllowingStateLoss()
    }
}
