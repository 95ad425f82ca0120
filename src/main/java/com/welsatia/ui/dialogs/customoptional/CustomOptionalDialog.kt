/*
 * Shows a full-height bottom sheet of up to five option rows, read from a CustomOptionalModel that
 * newInstance stores in a companion field shared by all instances. onViewCreated pairs each row's
 * text view with its section layout by index and wires the section clicks. It then lets setTexts
 * fill and reveal rows from the model, and onStart stretches the window and forces the sheet
 * expanded. Callers chain the option and cancel listener setters onto the returned dialog, and
 * each click handler dismisses before invoking its listener with true.
 */
package com.welsatia.ui.dialogs.customoptional

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.FragmentActionClickListener
import app.adapter.SwitchClickListener
import app.binding.ItemDetailsBinding
import app.ui.callbacks.ClickDispatcher
import app.ui.callbacks.FragmentClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welsatia.R
import com.welsatia.core.base.BaseBSDialogFragment
import viewmodel.DialogViewModel
import kotlin.reflect.KClass

class CustomOptionalDialog : BaseBSDialogFragment<ItemDetailsBinding, DialogViewModel>() {
    override val viewModelClass: KClass<DialogViewModel>
        get() = DialogViewModel::class
    override val layoutId: Int
        get() = R.layout.dialog_customoptional

    /**
     * Index i here and in layouts refer to the same row, so both lists must keep the same order
     * and a length of five.
     */
    private lateinit var textviews: ArrayList<TextView>
    private lateinit var layouts: ArrayList<ConstraintLayout>

    private var selectionOption1Listener: ((Boolean) -> Any?)? = null
    private var selectionOption2Listener: ((Boolean) -> Any?)? = null
    private var selectionOption3Listener: ((Boolean) -> Any?)? = null
    private var selectionOption4Listener: ((Boolean) -> Any?)? = null
    private var selectionOption5Listener: ((Boolean) -> Any?)? = null
    private var cancelListener: ((Boolean) -> Any?)? = null

    companion object {
        /**
         * Must be set through newInstance before the view is created, since setTexts reads it
         * without a check and an unset lateinit throws.
         */
        lateinit var data: CustomOptionalModel
        fun newInstance(data: CustomOptionalModel): CustomOptionalDialog {
            val fragment = CustomOptionalDialog()
            this.data = data
            return fragment
        }

        /* The option and cancel clicks in the static form the Java click glue calls them by (SwitchClickListener,
         * FragmentActionClickListener, app.ui.callbacks.FragmentClickListener; initListeners wires this dialog to them). */
        @JvmStatic fun onOption1Click(dialog: CustomOptionalDialog, view: View) = dialog.onOption1Click(view)

        @JvmStatic fun onOption2Click(dialog: CustomOptionalDialog, view: View) = dialog.onOption2Click(view)

        @JvmStatic fun onCancelClick(dialog: CustomOptionalDialog, view: View) = dialog.onCancelClick(view)
    }

    private fun initListeners() {
        // The first three sections and contentLayout go through the shared click glue classes with
        // the kinds shown, while sections four and five call their handlers directly.
        binding.headerSection.setOnClickListener(SwitchClickListener(1,this))
        binding.bodySection.setOnClickListener(FragmentActionClickListener(1,this))
        binding.footerSection.setOnClickListener(ClickDispatcher(2,this))
        binding.sideSection.setOnClickListener { onOption4Click(it) }
        binding.toolbarSection.setOnClickListener { onOption5Click(it) }
        binding.contentLayout.setOnClickListener(FragmentClickListener(this, 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = true

        textviews = arrayListOf(
            binding.subtitleLabel,
            binding.dateLabel,
            binding.statusLabel,
            binding.valueLabel,
            binding.noteLabel
        )

        layouts = arrayListOf(
            binding.headerSection,
            binding.bodySection,
            binding.footerSection,
            binding.sideSection,
            binding.toolbarSection
        )

        initListeners()

        setTexts()
    }

    override fun onStart() {
        super.onStart()

        // Makes the dialog window span the whole screen so the sheet inside it can be full height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The changed attributes are assigned back to the window so the 0.2 dim takes effect.
        with(dialog?.window?.attributes) {
            this?.dimAmount = 0.2f
            dialog?.window?.attributes = this
        }
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

        // Assumes the base class builds a BottomSheetDialog; any other dialog type fails this
        // cast.
        val dialog = dialog as BottomSheetDialog
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val bottomSheetInternal: View? =
            dialog.findViewById(R.id.design_bottom_sheet)
        if (bottomSheetInternal != null) {
            val behavior = BottomSheetBehavior.from<View>(bottomSheetInternal)
            val layoutParams = bottomSheetInternal.layoutParams
            // The sheet container is made full height and opened expanded, so it does not stop at
            // its peek height.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheetInternal.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.disableShapeAnimations()
        }

    }

    fun onOption1Click(view: View) {
        dismissAllowingStateLoss()
        selectionOption1Listener?.invoke(true)
    }

    fun onOption2Click(view: View) {
        dismissAllowingStateLoss()
        selectionOption2Listener?.invoke(true)
    }

    fun onOption3Click(view: View) {
        dismissAllowingStateLoss()
        selectionOption3Listener?.invoke(true)
    }

    fun onOption4Click(view: View) {
        dismissAllowingStateLoss()
        selectionOption4Listener?.invoke(true)
    }

    fun onOption5Click(view: View) {
        dismissAllowingStateLoss()
        selectionOption5Listener?.invoke(true)
    }

    fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
        cancelListener?.invoke(true)
    }

    private fun setTexts() {
        // Titles fill rows from index 0, and only rows that receive a title are made visible here;
        // more than five titles or colors run past the lists and throw. Example: titles [A, B]
        // with colors [red] set rows 0 and 1 to A and B, show both, and color only row 0 red.
        var i = 0
        data.titles.forEach {
            textviews[i].text = it
            layouts[i].visibility = View.VISIBLE
            i++
        }
        i = 0
        data.colors?.forEach {
            textviews[i].setTextColor(it)
            i++
        }
        // When null, titleLabel keeps the color from the layout.
        if (data.cancelColor != null) {
            binding.titleLabel.setTextColor(data.cancelColor!!)
        }
    }

    /**
     * Each setter replaces any listener set before and returns this dialog so calls can be chained
     * before show; the listener's return value is ignored.
     */
    fun cancelListener(function: (Boolean) -> Any?): CustomOptionalDialog {
        this.cancelListener = function
        return this
    }

    fun option1Listener(function: (Boolean) -> Any?): CustomOptionalDialog {
        this.selectionOption1Listener = function
        return this
    }

    fun option2Listener(function: (Boolean) -> Any?): CustomOptionalDialog {
        this.selectionOption2Listener = function
        return this
    }

    fun option3Listener(function: (Boolean) -> Any?): CustomOptionalDialog {
        this.selectionOption3Listener = function
        return this
    }

    fun option4Listener(function: (Boolean) -> Any?): CustomOptionalDialog {
        this.selectionOption4Listener = function
        return this
    }

    fun option5Listener(function: (Boolean) -> Any?): CustomOptionalDialog {
        this.selectionOption5Listener = function
        return this
    }

    /** app.ui.callbacks.ClickDispatcher kind 2's form: the footer section is option 3. */
    fun onSecondaryClick(view: View) = onOption3Click(view)
}
