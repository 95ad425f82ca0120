/*
 * Starts the online-now screen's list and profile requests as coroutines in the view model's
 * scope, handing this view model to top-level loaders along with the page or user id. The three
 * SingleLiveEvent fields are exposed to observers.
 */
package callbacks

import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import com.welsatia.ui.fragments.onlineNow.getUserListByOnline
import com.welsatia.ui.fragments.onlineNow.getUserListByOnlineForNormal
import com.welsatia.ui.fragments.onlineNow.getUserProfileWithId as loadUserProfileWithId
import kotlinx.coroutines.launch
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.AffiliateOnlineUsersModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo

class MainViewModel2 constructor(
    val localData: PreferencesStore
) : BaseViewModel<MainRepo>(MainRepo::class) {
    val userProfile = SingleLiveEvent<UserProfileModel>()
    val affiliateUsers = SingleLiveEvent<AffiliateOnlineUsersModel>()
    val affiliateUsersSecond = SingleLiveEvent<AffiliateOnlineUsersModel>()

    /* The online-now screen's requests, each run on the view model's scope. */
    fun getUserListByOnline(page: Int?) = viewModelScope.launch(exceptionHandler!!) { getUserListByOnline(this@MainViewModel2, page) }

    fun getUserListByOnlineForNormal(page: Int?) =
        viewModelScope.launch(exceptionHandler!!) { getUserListByOnlineForNormal(this@MainViewModel2, page) }

    /**
     * The alias is needed: a call by the plain name would resolve to this one-argument member and
     * recurse instead of reaching the imported loader.
     */
    fun getUserProfileWithId(userId: String) = viewModelScope.launch(exceptionHandler!!) { loadUserProfileWithId(userId) }
}
