package app.network.response

import com.welsatia.data.model.AddBankAccountModel

/**
 * Body holds one AddBankAccountModel, or null when absent.
 */
class AddBankAccountResponse : BodyResponse<AddBankAccountModel>()
