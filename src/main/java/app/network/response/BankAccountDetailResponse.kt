/*
 * Types the body as one nullable BankAccountDetailModel, beside response metadata.
 */
package app.network.response

import com.welsatia.data.model.BankAccountDetailModel

class BankAccountDetailResponse : BodyResponse<BankAccountDetailModel>()
