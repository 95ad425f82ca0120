/*
 * Shows a phone warning with one accept action and two ways to decline, reporting the choice to a
 * callback set with addAllowListener. The action button reports true, while labelText and
 * iconImage report false. Each then dismisses the dialog.
 */
package com.welsatia.ui.dialogs.phonewarning

import app.binding.ImageButtonBinding2
import android.os.Bundle
import android.view.View
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment

class PhoneWarningDialog : BaseDialogFragment<ImageButtonBinding2, PhoneWarningViewModel>() {

    override val viewModelClass = PhoneWarningViewModel::class
    override val layoutId = R.layout.dialog_phone_warning


    private var listener: ((Boolean) -> Unit)? = null
    /**
     * Chainable. A later call replaces the callback, and with none set the buttons only dismiss.
     */
    fun addAllowListener(function: (Boolean) -> Unit): PhoneWarningDialog {
        this.listener = function
        return this
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            labelText.setOnClickListener {
                listener?.invoke(false)
                dismissAllowingStateLoss()
            }
            actionButton.setOnClickListener {
                listener?.invoke(true)
                dismissAllowingStateLoss()
            }
            iconImage.setOnClickListener {
                listener?.invoke(false)
                dismissAllowingStateLoss()
            }
        }

    }

    companion object {
        /** DeletePhotoClickListener kind 1: labelText's or actionButton's click in the original build; which one is not in the code. */
        @JvmStatic fun onViewClick(dialog: PhoneWarningDialog?, view: View?) {}

        /* iconImage's click in the static form app.adapter.DialogActionClickListener calls. */
        @JvmStatic
        fun `onViewCreated$lambda$2`(dialog: PhoneWarningDialog, view: View) {
            // Repeats iconImage's decline for static callers, reading the private listener
            // directly, which a companion member may do. It reports false before dismissing.
            dialog.listener?.invoke(false)
            dialog.dismissAllowingStateLoss()
        }
    }
}
