package app.model

/**
 * Both credit values are required non-null Ints on top of BaseModel.
 */
data class SendGiftModel(
    val currentCredit: Int,
    val oldCredit: Int
) : BaseModel() {
    /** The credit left after the gift, under the name the chat screen reads it by. */
    val credit: Int get() = currentCredit
}
