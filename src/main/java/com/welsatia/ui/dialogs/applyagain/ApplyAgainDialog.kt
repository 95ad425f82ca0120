/*
 * Shows a dialog that lets the user apply again after an earlier rejection, and animates its
 * container open and shut. onViewCreated fills the subtitle with the app name, records the
 * container's layout height in baseHeight and expands from 0 to that height; it then wires the
 * buttons and the observer. The action button asks ApplyAgainViewModel to send the request. A true
 * or false answer shows an approved or rejected alert whose callback collapses the container and
 * passes the answer to the dismiss listener. Tapping the title also collapses, and the collapse
 * dismisses the dialog when the height reaches 0.
 */
package com.welsatia.ui.dialogs.applyagain

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.binding.GridItemBaseBinding
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import app.ban.AppUtils.getAppName
import app.ban.showAlert
import kotlin.reflect.KClass
import app.ui3.createObserver

class ApplyAgainDialog : BaseDialogFragment<GridItemBaseBinding, ApplyAgainViewModel>() {

    override val viewModelClass: KClass<ApplyAgainViewModel> = ApplyAgainViewModel::class

    var baseHeight = 0

    private var dismissListener: ((Boolean) -> Unit)? = null

    override val layoutId: Int = R.layout.dialog_applyagain

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        // Must be read before changeDialog runs, since the expand animation uses it as its end
        // value.
        baseHeight = binding.container.layoutParams.height
        changeDialog(binding.container, false)
        initListener()
        initObservers()
    }

    fun addDismissListener(function: (Boolean) -> Unit): ApplyAgainDialog {
        dismissListener = function
        return this
    }

    /**
     * Animates the layout height over 500 ms, from 0 up to baseHeight to open or from baseHeight
     * down to 0 to close. With baseHeight 300, opening yields values climbing from 0 to 300.
     */
    private fun changeDialog(layout: ConstraintLayout, isCollapse: Boolean) {
        val animator = if (isCollapse) {
            ValueAnimator.ofInt(baseHeight, 0)
        } else ValueAnimator.ofInt(0, baseHeight)
        animator.duration = 500
        animator.addUpdateListener {
            val value = animator.animatedValue as Int
            layout.layoutParams.height = value
            // Assigning the params back to the view makes it lay out again with the new height;
            // changing the field alone would not.
            layout.layoutParams = layout.layoutParams
            // Dismisses on the frame where a collapse reaches 0, so the dialog closes only after
            // the shrink ends.
            if (isCollapse && value == 0) {
                dismiss()
            }
            // Sets the container VISIBLE on the first expand frame with a height above 0.
            if (!isCollapse && value > 0){
                layout.visibility = View.VISIBLE
            }
        }
        animator.start()
    }

    private fun initListener() {
        binding.actionButton.setOnClickListener {
            viewModel.sendApplyMonetise()
        }
        binding.titleText.setOnClickListener {
            changeDialog(binding.container, true)
        }
    }

    private fun initObservers() {
        viewModel.applyMonetiseEvent.observe(viewLifecycleOwner, applyMonetiseObserver)
    }

    /**
     * Both answers go through the same alert callback: the collapse starts, and the listener gets
     * the answer right away, before the 500 ms animation ends and dismisses.
     */
    private val applyMonetiseObserver: Observer<in Boolean> = createObserver { accept: Boolean ->
        if (accept) {
            showAlert(requireActivity(), "", getString(R.string.your_request_approved)) {
                changeDialog(binding.container, true)
                dismissListener?.invoke(accept)
            }
        } else {
            showAlert(requireActivity(), "", getString(R.string.request_rejected)) {
                changeDialog(binding.container, true)
                dismissListener?.invoke(accept)
            }
        }
    }

    private fun initUi() {
        // Fills the string resource's placeholder with the app name.
        binding.subtitleText.text = getString(R.string.earlier_you_have_been_rejected_before, getAppName())
    }

    companion object {
        /** ProfileOtpClickListener's other kinds: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$6`(applyAgainDialog: ApplyAgainDialog?, gridItemBaseBinding: GridItemBaseBinding?, view: View?) {}

        /** listeners.ClickDispatcher kind 2: the apply button's action. */
        @JvmStatic fun onApplyClick(dialog: ApplyAgainDialog, view: View?) = dialog.binding.actionButton.performClick()
    }

    /** app.ui.callbacks.MultiActionCallback kind 2's form: the monetisation answer's observer. */
    fun onMonetiseChanged(accept: Boolean) = applyMonetiseObserver.onChanged(accept)

}
