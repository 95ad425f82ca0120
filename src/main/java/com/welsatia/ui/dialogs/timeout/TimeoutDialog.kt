/*
 * Shows a dialog telling the user that session time has run out, with the app's name filled into
 * the subtitle. On view creation it first blocks cancelling, then sets the text through the
 * binding.
 */
package com.welsatia.ui.dialogs.timeout

import android.os.Bundle
import android.view.View
import app.ban.AppUtils
import app.binding.BaseSimpleTextBinding
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import kotlin.reflect.KClass

class TimeoutDialog : BaseDialogFragment<BaseSimpleTextBinding, TimeoutViewModel>() {

    companion object {
        /** SpecialOfferClickListener's other kind: titleText's click, empty as set below. */
        @JvmStatic fun onDismissClick(view: View?) = Unit
    }

    override val layoutId: Int = R.layout.dialog_timeout

    override val viewModelClass: KClass<TimeoutViewModel> = TimeoutViewModel::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside touches cannot close this dialog, so it closes only when code
        // dismisses it.
        isCancelable = false

        initListeners()
    }

    private fun initListeners() = binding {
        subtitleText.text = getString(R.string.session_time_exhausted, AppUtils.getAppName())

        titleText.setOnClickListener { }
    }

}
