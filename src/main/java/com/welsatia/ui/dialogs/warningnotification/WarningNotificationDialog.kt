/*
 * Shows a notification warning that cannot be cancelled, with a subtitle that names the app, and
 * passes the user's choice to one of two callbacks registered beforehand in builder style. Tapping
 * the title text fires the give-up callback, and tapping the action button fires the go-settings
 * callback. Each passes true and then closes the dialog.
 */
package com.welsatia.ui.dialogs.warningnotification

import app.ban.AppUtils
import app.binding.DialogActionBase
import android.os.Bundle
import android.view.View
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment

class WarningNotificationDialog :
    BaseDialogFragment<DialogActionBase, WarningNotificationViewModel>() {
    override val layoutId = R.layout.dialog_warningnotification
    override val viewModelClass = WarningNotificationViewModel::class
    private var giveUpListener: ((Boolean) -> Unit)? = null
    private var goSettingsListener: ((Boolean) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        isCancelable = false
        initListeners()
    }

    private fun initUi() {
        // getString puts the app name into the format argument of the string resource.
        binding.subtitleText.text = getString(R.string.dialog_warning_notifications,AppUtils.getAppName())
    }

    private fun initListeners() {
        // If no callback was registered, the tap only closes the dialog.
        binding.titleText.setOnClickListener {
            giveUpListener?.invoke(true)
            dismissAllowingStateLoss()
        }
        binding.actionButton.setOnClickListener {
            goSettingsListener?.invoke(true)
            dismissAllowingStateLoss()
        }
    }

    fun clickBtnGiveUp(function: (Boolean) -> Unit): WarningNotificationDialog {
        giveUpListener = function
        return this
    }

    fun clickGoSettings(function: (Boolean) -> Unit): WarningNotificationDialog {
        goSettingsListener = function
        return this
    }

    companion object
}
