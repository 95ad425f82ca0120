/*
 * Wraps a single integer state so it can be handled as a BaseModel.
 */
package app.model

data class UserTypeModel(
    val state: Int
) : BaseModel()
