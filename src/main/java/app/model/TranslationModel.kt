/*
 * Pairs nullable job and about text, and only job can be reassigned.
 */
package app.model

data class TranslationModel(
    var job: String?,
    val about: String?
) : BaseModel()
