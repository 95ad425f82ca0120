/*
 * Works as a one-argument callable bound to an EarningFragment through Kotlin's
 * FunctionReferenceImpl. EarningFragment.transactionItemClickListener creates one for each click
 * and invokes it straight away, and the alert is shown on that fragment's child fragment manager.
 */
package com.welsatia.ui.fragments.earning

import com.welsatia.R
import com.welsatia.data.model.TransactionModel
import com.welsatia.enums.Transaction
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import kotlin.jvm.internal.FunctionReferenceImpl

// Shows the payment note of a cancelled payment when its transaction is clicked.
internal class TransactionCancelledListener(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * The receiver must be an EarningFragment. The alert appears only when the type's text matches
     * PAYMENT_CANCELLED and the note is not empty.
     */
    override fun invoke(t: Any?): Any? {
        val model = (t as TransactionModel?)
        val fragment = (receiver as EarningFragment)
        if (model?.type.toString() == Transaction.PAYMENT_CANCELLED.text) {
            if (!model?.paymentNote.isNullOrEmpty()) {
                fragment.apply {
                    DynamicAlertDialog.newInstance(
                        getString(R.string.transaction_note),
                        model?.paymentNote,
                        false
                    ).addOkListener { }.show(childFragmentManager)
                }
            }
        }
        return Unit
    }
}
