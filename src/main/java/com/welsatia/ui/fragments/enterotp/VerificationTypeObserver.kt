package com.welsatia.ui.fragments.enterotp

import app.ban.AppUtils
import app.model.VerificationCreateModel
import com.welsatia.R
import com.welsatia.data.enums.VerificationType

/**
 * A resent code's answer: its reference is kept; only an SMS integration shows a dialog.
 */
class VerificationTypeObserver(val fragment: OtpFragment) : (VerificationCreateModel) -> Unit {

    override fun invoke(model: VerificationCreateModel) {
        // The new code is checked against the reference it was sent under.
        model.reference?.let { fragment.requireArguments().putString("contentData", it) }
        when (model.integration) {
            VerificationType.SMS ->
                AppUtils.showDialog(fragment.requireContext(), message = fragment.getString(R.string.send_by_sms))
            else -> {}
        }
    }
}
