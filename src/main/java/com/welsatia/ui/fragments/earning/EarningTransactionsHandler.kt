/*
 * Fills the fragment's transaction list when a transaction response arrives. A successful response
 * with a body gets a new adapter and a vertical layout manager. Any other response leaves the view
 * as it is.
 */
package com.welsatia.ui.fragments.earning

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TransactionAdapter
import app.binding.ContentHeaderBinding
import app.network.response.TransactionListResponse

class EarningTransactionsHandler(private val fragment: EarningFragment) :
    (TransactionListResponse) -> Unit {
    override fun invoke(response: TransactionListResponse) {
        response.metaData?.let { metaData ->
            if (metaData.success) {
                response.body?.let { transactions ->
                    val body = ArrayList(transactions)
                    // The cast requires the fragment's binding to be a ContentHeaderBinding; any
                    // other binding type throws ClassCastException here.
                    val binding = fragment.binding as ContentHeaderBinding
                    // listLayout is shown only for an empty list: zero transactions give VISIBLE,
                    // while three give GONE.
                    if (body.size == 0) {
                        binding.listLayout.visibility = View.VISIBLE
                    } else {
                        binding.listLayout.visibility = View.GONE
                    }
                    binding.secondaryList.adapter =
                        TransactionAdapter(body, fragment::transactionItemClickListener, fragment::transactionItemLongClickListener, fragment.requireContext() )
                    binding.secondaryList.layoutManager =
                        LinearLayoutManager(fragment.requireContext(),
                            LinearLayoutManager.VERTICAL, false)
                }
            }
        }
    }
}
