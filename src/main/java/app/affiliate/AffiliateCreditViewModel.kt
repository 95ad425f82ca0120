package app.affiliate

import app.livedata.SingleLiveEvent
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.AffiliateUserByCreditModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo

/**
 * Exposes the user profile and the affiliate users list as SingleLiveEvent fields; localData is
 * the store given at construction.
 */
class AffiliateCreditViewModel(private val localData: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {

    val userProfile: SingleLiveEvent<UserProfileModel> = SingleLiveEvent()
    val affiliateUsers: SingleLiveEvent<List<AffiliateUserByCreditModel>> = SingleLiveEvent()

}
