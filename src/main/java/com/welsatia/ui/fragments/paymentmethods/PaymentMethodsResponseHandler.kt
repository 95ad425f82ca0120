/*
 * Turns a payment methods response into the fragment's list. It is the observer callback, and each
 * accepted response replaces the adapter with a fresh one over a copy of the body.
 */
package com.welsatia.ui.fragments.paymentmethods

import app.payment.PaymentMethodsAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.response.PaymentMethodsResponse

/** Fills the payment methods list once a successful response with a body arrives. */
class PaymentMethodsResponseHandler(
    private val hostFragment: PaymentMethodsFragment
) : (PaymentMethodsResponse) -> Unit {

    override fun invoke(response: PaymentMethodsResponse) {
        val header = response.metaData
        // A missing metaData or a failed flag leaves the current list untouched, and so does a
        // null body.
        if (header?.success != true) return
        val data = response.body ?: return
        val recyclerView = hostFragment.binding.list
        val context = hostFragment.requireContext()

        val arrayList = ArrayList(data)

        recyclerView.adapter = PaymentMethodsAdapter(
            arrayList,
            hostFragment::paymentMethodItemClickListener,
            hostFragment::paymentMethodItemLongClickListener,
            context
        )

        recyclerView.layoutManager = LinearLayoutManager(context)
    }
}
