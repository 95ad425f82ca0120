/*
 * Carries a single credit integer on top of what BaseModel provides.
 */
package app.model

data class SetUserFreeCreditModel(val credit : Int)  : BaseModel()
