/*
 * Carries a nullable read-only list of TransactionModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.TransactionModel

class TransactionListResponse : ListBodyResponse<TransactionModel>()
