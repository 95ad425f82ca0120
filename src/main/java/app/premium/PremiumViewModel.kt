package app.premium

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.response.LiveChatResponse
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ClubPackagesItemModel
import com.welsatia.data.model.ClubSubscriptionModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.ui.fragments.premium.getClubPackagesRequest
import com.welsatia.ui.fragments.premium.getLiveChatRequest
import com.welsatia.ui.fragments.premium.loadClubDataBlock
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

/**
 * PremiumFragment's view model: the club packages shown beside the store's, and the club data
 * reloaded after a purchase (toRefresh fires once it is stored).
 */
class PremiumViewModel(private val localData: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {
    val clubPackages = MutableLiveData<List<ClubPackagesItemModel>>()
    val creditRequestLiveData: LiveData<List<ClubPackagesItemModel>> get() = clubPackages
    val liveChat = MutableLiveData<LiveChatResponse>()
    val liveChatEvent: LiveData<LiveChatResponse> get() = liveChat
    val isSubscriptionLoaded = MutableLiveData<Boolean>()
    val toRefresh: LiveData<Boolean> get() = isSubscriptionLoaded

    /** Where loadClubDataBlock stores the reloaded club subscription and credit. */
    inner class SubscriptionStore {
        fun setClubSubscription(model: ClubSubscriptionModel) = localData.setProfileClubData(model)
        fun setCurrentCredit(credit: Int) = localData.setCredit(credit)
    }
    val subscriptionData = SubscriptionStore()

    fun getClubPackages() {
        viewModelScope.launch(exceptionHandler ?: EmptyCoroutineContext) { getClubPackagesRequest() }
    }

    fun loadClubData() = loadClubDataBlock()

    fun getLiveChat(liveChatId: Int?) {
        viewModelScope.launch(exceptionHandler ?: EmptyCoroutineContext) { getLiveChatRequest(liveChatId) }
    }
}
