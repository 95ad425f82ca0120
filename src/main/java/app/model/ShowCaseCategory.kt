/*
 * Describes a category by name and code, plus an integer online value.
 */
package app.model

data class ShowCaseCategory(
    val name: String,
    val code: String,
    val online: Int
    )
