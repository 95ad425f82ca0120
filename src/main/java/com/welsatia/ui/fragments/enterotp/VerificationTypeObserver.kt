package com.welsatia.ui.fragments.enterotp

import app.ban.AppUtils
import app.model.VerificationCreateModel
import com.welsatia.R
import com.welsatia.data.enums.VerificationType

/**
 * Only an SMS integration shows a dialog; every other type is ignored silently.
 */
class VerificationTypeObserver(val fragment: OtpFragment) : (VerificationCreateModel) -> Unit {

    override fun invoke(model: VerificationCreateModel) {
        when (model.integration) {
            VerificationType.SMS ->
                AppUtils.showDialog(fragment.requireContext(), message = fragment.getString(R.string.send_by_sms))
            else -> {}
        }
    }
}
