package viewmodel.config

import androidx.lifecycle.B_2
import app.livedata.SingleLiveEvent
import app.model.LoginModel
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ConfigModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.ui.activities.splash.GetBadWordsBlock
import com.welsatia.ui.activities.splash.GetConfigurationBlock
import com.welsatia.ui.activities.splash.LoadClubDataBlock
import com.welsatia.ui.activities.splash.LoadProfileDataBlock

class ConfigViewModel(internal val localData: PreferencesStore) :
    BaseViewModel<MainRepo>(MainRepo::class) {
   
    /**
     * Login, config and tags data are kept in B_2 holders. Only flagState uses SingleLiveEvent.
     */
    val stateData = B_2<LoginModel>()
    val flagState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val configData = B_2<ConfigModel>()
    val tagsData = B_2<ArrayList<String>>()
    val eventLiveData = B_2<LoginModel>()

    /** Splash's four requests; each body is the Block beside SplashActivity. */
    fun getConfiguration() = GetConfigurationBlock(this)()
    fun getBadWords() = GetBadWordsBlock(this)()
    fun loadClubData() = LoadClubDataBlock(this)()
    fun loadProfileData() = LoadProfileDataBlock(this)()


}
