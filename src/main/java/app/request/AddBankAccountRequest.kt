/*
 * Describes a bank account: form, primary flag, name, country, extra fields.
 */
package app.request

data class AddBankAccountRequest(
    val form: String?,
    val primary: Boolean,
    val name: String,
    val country: String,
    val payload: MutableMap<String, String>
)
