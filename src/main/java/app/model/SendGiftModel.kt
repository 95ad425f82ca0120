package app.model

/**
 * Both credit values are required non-null Ints on top of BaseModel.
 */
data class SendGiftModel(
    val currentCredit: Int,
    val oldCredit: Int
) : BaseModel()
