/*
 * Shows a cancelable dialog with a reward message that includes the coin count, and closes when
 * its button is tapped. The count is read from the companion field once, in onViewCreated, so
 * callers set rewardedCoin before the dialog's view is created.
 */
package com.welsatia.ui.dialogs.dailyreward

import android.os.Bundle
import android.view.View
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import app.binding.DialogBinding
import viewmodel.DialogViewModel
import kotlin.reflect.KClass

class DailyRewardDialog : BaseDialogFragment<DialogBinding, DialogViewModel>() {

    override val viewModelClass: KClass<DialogViewModel> = DialogViewModel::class

    override val layoutId: Int = R.layout.dialog_daily_reward

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = true
        binding.messageView.text = getString(R.string.dailyRewardMessage, rewardedCoin.toString())
        initListener()
    }

    private fun initListener() {
        binding.actionButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        /**
         * This value is shared by every instance and nothing here resets it, so a dialog shown
         * without setting it displays 0.
         */
        var rewardedCoin: Int = 0
    }
}
