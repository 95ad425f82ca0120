package com.welsatia.ui.dialogs.monetizationDialog

import app.binding.ActionCardBinding
import app.ui3.createObserver
import app.ban.showAlert
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.ui.dialogs.monetizationVideoDialog.MonetizationVideoDialog

/**
 * Monetization dialog that show to user to access monetization features
 * */
class MonetizationDialog : BaseDialogFragment<ActionCardBinding, MonetizationViewModel>() {

    private val applyMonetiseObserver = createObserver<Boolean> {
        if (it) {
            showAlert(
                requireActivity(),
                "",
                getString(R.string.monetization_apply_success_alert_description)
            ) {
                // The listener is told the result at once; the dismiss only follows when the
                // collapse ends.
                this.changeDialog(binding.contentLayout, true)
                dismissListener?.invoke(it)
            }
        } else {
            showAlert(
                requireActivity(),
                "",
                getString(R.string.monetization_access_access_denied)
            ) {
                this.changeDialog(binding.contentLayout, true)
                dismissListener?.invoke(it)
            }
        }
    }
    private var baseHeight: Int = 0
    private var dismissListener: ((Boolean) -> Unit)? = null

    override val layoutId: Int = R.layout.dialog_monetization

    override val viewModelClass = MonetizationViewModel::class

    /**
     * change dialog size with animation
     * @param layout this layout will be change
     * @param isCollapse if is true, size changes from full to zero
     * */
    private fun changeDialog(layout: ConstraintLayout, isCollapse: Boolean) {

        val valueAnimator =
            if (isCollapse) ValueAnimator.ofInt(baseHeight, 0)
            else ValueAnimator.ofInt(0, baseHeight)

        valueAnimator.duration = 500

        valueAnimator.addUpdateListener {
            val value = valueAnimator.animatedValue as Int

            layout.layoutParams = layout.layoutParams.apply {
                height = value
            }

            // A collapse always ends by dismissing the dialog, once the animated height reaches
            // zero.
            if (isCollapse && value == 0) dismiss()
            // An expand shows the layout on the first frame with a non-zero height.
            if (!isCollapse && value > 0) layout.visibility = View.VISIBLE
        }

        valueAnimator.start()
    }

    /**
     * Add init listener to param, that notify if user apply monetize or not
     * */
    fun addDismissListener(function: (isApplied: Boolean) -> Unit): MonetizationDialog {
        // Returns this so the listener can be chained onto the constructor before showing.
        this.dismissListener = function

        return this
    }

    /**
     * init LiveData observers
     * */
    private fun initObservers() {
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        viewModel.monetiseState.observe(viewLifecycleOwner, applyMonetiseObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The layout's declared height must be a fixed pixel size; it is read here before
            // changeDialog starts overwriting it, and becomes the expanded target.
            baseHeight = contentLayout.layoutParams.height

            changeDialog(contentLayout, false)

            actionButton.setOnClickListener {
                viewModel.sendApplyMonetise()
            }

            messageText.setOnClickListener {
                val monetizationVideoDialog = MonetizationVideoDialog()
                monetizationVideoDialog.show(childFragmentManager)
            }

            iconImage.setOnClickListener {
                // Closes through the collapse animation without calling dismissListener, so the
                // caller gets no result.
                changeDialog(contentLayout, true)
            }
        }

        initObservers()
    }

    companion object {
        /** app.listeners.FragmentFunctionThree kind 5: the apply result, as its observer takes it. */
        @JvmStatic fun onMonetizationResult(dialog: MonetizationDialog, applied: Boolean) = dialog.applyMonetiseObserver.onChanged(applied)
        /** MonetizationClickListener kind 0: the close icon's action (collapses without a result). */
        @JvmStatic fun onViewClick(dialog: MonetizationDialog, binding: ActionCardBinding, view: View?) = dialog.changeDialog(binding.contentLayout, true)
        /** DispatchClickListener kind 4: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `handleClick`(monetizationDialog: MonetizationDialog?, view: View?) {}
    }
}
