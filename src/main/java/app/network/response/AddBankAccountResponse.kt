package app.network.response

import com.welsatia.data.model.AddBankAccountModel

/**
 * Body holds one AddBankAccountModel, or null when absent.
 */
class AddBankAccountResponse : BodyResponse<AddBankAccountModel>() {
    /** The added account, under the name the congrats step reads it by. */
    val bankAccount: AddBankAccountModel? get() = body
}
