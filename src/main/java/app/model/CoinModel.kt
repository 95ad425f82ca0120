/*
 * Describes one coin offer, with coin and price kept as strings and save left null unless a value
 * is passed.
 */
package app.model

data class CoinModel(
    val id: String,
    val coin: String,
    val price: String,
    val save: Int? = null,
    val isClub: Boolean,
    private val isRewardedAd: Boolean = false,
    val isPopular: Boolean,
    val isBestOffer: Boolean
) : BaseModel()
