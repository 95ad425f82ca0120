/*
 * Asks the user to allow notifications in a full-screen dialog and reports the answer to the
 * single callback set with addAllowListener. The action button reports true; the title text, the
 * icon and the Back key each report false, and every path then dismisses. The subtitle names the
 * app through AppUtils.getAppName. onLaterClick lets static callers take the same decline path by
 * simulating a click on the title.
 */
package com.welsatia.ui.dialogs.permission

import app.binding.BaseIconActionAltBinding
import app.ban.AppUtils
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment

class NotificationPermissionDialog :
    BaseDialogFragment<BaseIconActionAltBinding, NotificationPermissionViewModel>() {

    override val viewModelClass = NotificationPermissionViewModel::class
    override val layoutId = R.layout.fragment_notification_permission_dialog


    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the dialog's window exists, and makes both dimensions fill
        // the parent.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

    }

    private var listener: ((Boolean) -> Unit)? = null
    /**
     * Chainable. Calling it again replaces the earlier callback, and with none set every path only
     * dismisses.
     */
    fun addAllowListener(function: (Boolean) -> Unit): NotificationPermissionDialog {
        this.listener = function
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            subtitleText.text = getString(R.string.allow_app_name_send_you_notifications, AppUtils.getAppName())
            titleText.setOnClickListener {
                // Here the callback runs before dismissal, the reverse of PaymentRequestDialog's
                // order.
                listener?.invoke(false)
                dismissAllowingStateLoss()
            }
            actionButton.setOnClickListener {
                listener?.invoke(true)
                dismissAllowingStateLoss()
            }
            iconView.setOnClickListener {
                listener?.invoke(false)
                dismissAllowingStateLoss()
            }
        }

        // Only the key-up of Back reports false, so one press is not reported twice. Returning
        // false leaves the event unconsumed for the dialog's own handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                listener?.invoke(false)
                dismissAllowingStateLoss()
            }
            false
        }
    }

    companion object {
        /** DispatchClickListener kind 5: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `handleClick`(notificationPermissionDialog: NotificationPermissionDialog?, view: View?) {}

        /** The "later" action, as the shared click dispatcher calls it: the same as the dialog's own later button. */
        @JvmStatic
        fun onLaterClick(dialog: NotificationPermissionDialog, view: View) {
            // performClick runs titleText's listener, so this reports false only after
            // onViewCreated has attached it.
            dialog.binding.titleText.performClick()
        }
    }
}
