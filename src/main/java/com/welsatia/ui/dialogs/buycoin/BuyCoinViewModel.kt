package com.welsatia.ui.dialogs.buycoin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.CoinModel
import app.network.response.ClubSubscriptionResponse
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import com.revenuecat.purchases.Package
import kotlinx.coroutines.launch

class BuyCoinViewModel(private val localData: PreferencesStore) :
    BaseViewModel<MainRepo>(MainRepo::class) {


    /**
     * The JvmName keeps this getter's JVM name apart from the explicit getProducts() below, which
     * would otherwise have the same signature.
     */
    @get:JvmName("productsValue") val products = MutableLiveData<ArrayList<CoinModel>>()
    fun getProducts(): MutableLiveData<ArrayList<CoinModel>> = products

    private var clubSubscription = MutableLiveData<ClubSubscriptionResponse>()
    fun getClubSubscriptionLiveData(): MutableLiveData<ClubSubscriptionResponse> =
        clubSubscription
    val clubSubscriptionLiveData @JvmName("clubSubscriptionLiveDataValue") get() = clubSubscription

    fun getProducts(
        name: String,
        userId: String,
        consumableProducts: List<Package>?,
        productList: ArrayList<CoinModel>,
        subscriptionProducts: List<Package>?
    ) {
        // launch returns a Job, so the elvis branch runs only when exceptionHandler is null.
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                isLoading.postValue(true)
                try {
                    // A null body ends the coroutine without posting products. The finally block
                    // still clears isLoading.
                    val response = repository.getProducts(
                        name, userId
                    ).body ?: return@launch

                    // Items keep the server's order. Entries with a null type, or with a type that
                    // matches no branch, are skipped. Entries are appended to the caller's
                    // productList, and that same list instance is posted.
                    response.forEach { item ->
                        when (item.type ?: return@forEach) {

                            "award.winning.ad.video" -> {
                                // A rewarded-ad entry has no prices or drawable. The flags are
                                // isClub false and isRewardedAd true, with isBestOffer and
                                // isPopular both false.
                                productList.add(
                                    CoinModel(
                                        item.product ?: "", "", "", null,
                                        false, true, false, false
                                    )
                                )
                            }

                            "subscription" -> {
                                // When no matching package is found, the result is null and
                                // nothing is added.
                                createSubscriptionItem(
                                    subscriptionProducts, item.product ?: ""
                                )?.let(productList::add)
                            }

                            "consumable" -> {
                                createConsumableItem(
                                    consumableProducts, item.product ?: ""
                                )?.let(productList::add)
                            }

                        }
                    }
                    products.postValue(productList)
                } finally {
                    isLoading.postValue(false)
                }
            }
        } ?: errorEvent.postValue(createErrorData("Error"))
    }

    fun loadClubData() {
        // The error event here is posted from inside a coroutine rather than directly.
        viewModelScope.launch {
            exceptionHandler?.let {
                viewModelScope.launch(it) {
                    isLoading.postValue(true)
                    try {

                        val response = repository.getClubSubscription(1)
                        val clubData = response.body
                        // When the body is null, nothing is stored or posted.
                        clubData?.let {
                            localData.setProfileClubData(it)
                            // The stored credit is updated only when currentCredit is present.
                            it.currentCredit?.let { it1 -> localData.setCredit(it1.toInt()) }
                            // Posts the whole response, not just its body.
                            getClubSubscriptionLiveData().postValue(response)
                        }

                    } finally {
                        isLoading.postValue(false)
                    }
                }
            } ?: errorEvent.postValue(createErrorData("Error"))
        }
    }

    private fun createConsumableItem(
        consumableProducts: List<Package>?,
        productName: String
    ): CoinModel? {
        var item: CoinModel? = null
        if (consumableProducts != null) {
            for (product in consumableProducts) {
                // Matches on the package identifier and stops at the first hit, so duplicate
                // identifiers keep the earliest package.
                if (product.identifier == productName) {
                    val productId = product.identifier
                    val productPrice =
                        product.product.description
                    val productPrice_ =
                        product.product.price.formatted
                    // Identifiers outside this list get a null drawable value.
                    val productConsumableCoinDrawable: Int? =
                        when (product.identifier) {
                            "com.welsatia.coin_2000" -> 17
                            "com.welsatia.coin_5000" -> 27
                            "com.welsatia.coin_8500" -> 29
                            "com.welsatia.coin_10000" -> 33
                            "com.welsatia.coin_20000" -> 37
                            else -> null
                        }

                    // The description goes into the second field and the formatted price into the
                    // third. Only the 2000-coin identifier is marked best offer, and only the
                    // 20000-coin identifier popular.
                    item = CoinModel(
                        productId, productPrice, productPrice_,
                        productConsumableCoinDrawable,
                        isClub = false,
                        isRewardedAd = false,
                        isBestOffer = productName == "com.welsatia.coin_2000",
                        isPopular = productName == "com.welsatia.coin_20000" )
                    break
                }
            }
        }
        return item
    }

    private fun createSubscriptionItem(
        subscriptionProducts: List<Package>?,
        productName: String
    ): CoinModel? {
        var item: CoinModel? = null
        if (subscriptionProducts != null) {
            for (subscriptionProduct in subscriptionProducts) {
                // Unlike consumables, subscriptions match on the product sku rather than the
                // package identifier.
                if (subscriptionProduct.product.sku == productName) {
                    val productGiftCoins =
                        localData.getConfigurationData()?.club?.config?.androidCoinGift.toString()

                    val productId = subscriptionProduct.product.sku
                    val productPrice = productGiftCoins
                    val productPrice_ =
                        subscriptionProduct.product.price.formatted
                    // Positional flags mark this entry as a club item, with isClub true and the
                    // other three flags false.
                    item = CoinModel(
                        productId, productPrice, productPrice_,
                        null, true, false, false, false
                    )
                    break
                }
            }
        }
        return item
    }
}
