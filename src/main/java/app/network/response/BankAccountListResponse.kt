/*
 * Carries a nullable read-only list of BankAccountModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.BankAccountModel

class BankAccountListResponse : ListBodyResponse<BankAccountModel>()
