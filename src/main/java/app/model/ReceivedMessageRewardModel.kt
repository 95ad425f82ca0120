/*
 * Carries a reward's count and award minutes, extending BaseModel.
 */
package app.model

data class ReceivedMessageRewardModel(val count:Int, val awardMinute:Int):BaseModel()
