package lastmeet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo
import org.koin.core.context.GlobalContext

/**
 * The last-meet screen's state: the match history and the profile opened from it. The requests are the
 * screen's getHistory and getUserProfileWithId; without an error handler they post an error instead.
 */
class LastMeetViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    val localData: PreferencesStore = GlobalContext.get().get(PreferencesStore::class, null, null)

    val _profiles = MutableLiveData<List<ProfileModel>>()
    val profiles: LiveData<List<ProfileModel>> get() = _profiles

    val _userProfile = MutableLiveData<UserProfileModel>()
    val userProfile: LiveData<UserProfileModel> get() = _userProfile

}
