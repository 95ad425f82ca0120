/*
 * Shows a two-option complaint menu for a message in the chat.
 */
package com.welsatia.ui.fragments.chat

import com.welsatia.R
import com.welsatia.ui.dialogs.customoptional.CustomOptionalDialog
import com.welsatia.ui.dialogs.customoptional.CustomOptionalModel
import app.model.MessageHistoryModel

private fun ChatFragment.showComplaintForMyDialog(callback: MessageHistoryModel) {
    // The two labels fill the option list, and the other two constructor values stay null.
    val customOptionalModel = CustomOptionalModel(
        arrayListOf(
            getString(R.string.my_admin),
            getString(R.string.complain_to_advertisement)
        ),
        null,
        null
    )
    // The first option opens showDialog1 for the message, and the second requests email.
    CustomOptionalDialog.newInstance(customOptionalModel)
        .option1Listener { showDialog1(callback) }
        .option2Listener {
            requestEmail()
        }
        .show(childFragmentManager)
}
