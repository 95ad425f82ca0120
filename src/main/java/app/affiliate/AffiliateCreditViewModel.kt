/*
 * Exposes two request actions to the UI and two single-delivery live events for their results.
 * Each action starts a coroutine in viewModelScope and passes this view model, with the user id or
 * credit value, to a top-level request function. Those functions receive the view model itself, so
 * they can write results into its events instead of returning them.
 */
package app.affiliate

import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.AffiliateUserByCreditModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.ui.fragments.bestCredit.getUserListByCreditRequest
import com.welsatia.ui.fragments.bestCredit.getUserProfileWithIdSocketRequest
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

class AffiliateCreditViewModel(val localData: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {

    val userProfile: SingleLiveEvent<UserProfileModel> = SingleLiveEvent()
    val affiliateUsers: SingleLiveEvent<List<AffiliateUserByCreditModel>> = SingleLiveEvent()
    /** userProfile under the name the profile request writes it by. */
    val userProfileData get() = userProfile

    fun getUserProfileWithId(userId: String) {
        // When BaseViewModel supplies no exceptionHandler, EmptyCoroutineContext adds nothing to
        // the launch context, so the coroutine starts with no handler of its own.
        viewModelScope.launch(exceptionHandler ?: EmptyCoroutineContext) { getUserProfileWithIdSocketRequest(this@AffiliateCreditViewModel, userId) }
    }

    fun getUserListByCredit(credit: Int) {
        viewModelScope.launch(exceptionHandler ?: EmptyCoroutineContext) { getUserListByCreditRequest(this@AffiliateCreditViewModel, credit) }
    }

}
