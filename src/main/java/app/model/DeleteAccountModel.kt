/*
 * Holds one selectable text option; isSelect is a var so selection can change in place.
 */
package app.model

data class DeleteAccountModel(
    val text: String = "",
    var isSelect: Boolean = false
) : BaseModel()
