/*
 * Types the body as one nullable BalanceModel, readable as body or data.
 */
package app.network.response

import com.welsatia.data.model.BalanceModel

class BalanceResponse : BodyResponse<BalanceModel>()
