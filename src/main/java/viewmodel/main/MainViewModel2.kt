package viewmodel.main

import app.livedata.SingleLiveEvent
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.MyStoryUserModel
import com.welsatia.data.model.OneStoryModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo

/**
 * Each result has its own event holder. flagState and secondFlagState are separate objects, so
 * posting to one leaves the other untouched.
 */
class MainViewModel2(private val localData: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {
    val flagState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val userProfileState = SingleLiveEvent<UserProfileModel>()
    val myStoryState = SingleLiveEvent<MyStoryUserModel>()
    val secondFlagState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val oneStoryState = SingleLiveEvent<OneStoryModel>()
}
