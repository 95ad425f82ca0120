package callbacks

import app.livedata.SingleLiveEvent
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.AffiliateOnlineUsersModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo

class MainViewModel2 constructor(
    private val localData: PreferencesStore
) : BaseViewModel<MainRepo>(MainRepo::class) {
    /**
     * There are two separate affiliate streams of one type, so a value posted to one never reaches
     * observers of the other.
     */
    val userProfile = SingleLiveEvent<UserProfileModel>()
    val affiliateUsers = SingleLiveEvent<AffiliateOnlineUsersModel>()
    val affiliateUsersSecond = SingleLiveEvent<AffiliateOnlineUsersModel>()


}
