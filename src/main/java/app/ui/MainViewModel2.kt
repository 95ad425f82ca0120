/*
 * Holds main-screen state on top of a BaseViewModel bound to MainRepo: a LiveData list of profiles
 * and a single-event holder for one user profile, both created empty.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo

class MainViewModel2(private val localData: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {

    val profiles: MutableLiveData<List<ProfileModel>> = MutableLiveData()
    val userProfile: SingleLiveEvent<UserProfileModel> = SingleLiveEvent()

}
