/*
 * Holds the splash screen's LiveData outputs and starts its four startup requests. Each request
 * builds a Block around this view model and invokes it immediately, so the Block gets this
 * instance together with its holders and localData.
 */
package viewmodel.config

import androidx.lifecycle.MutableLiveData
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
     * Login, config and tags data are kept in MutableLiveData holders. Only flagState uses SingleLiveEvent.
     */
    val stateData = MutableLiveData<LoginModel>()
    val flagState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val configData = MutableLiveData<ConfigModel>()
    val tagsData = MutableLiveData<ArrayList<String>>()
    /**
     * This is a second LoginModel holder beside stateData, and observers of one are not notified
     * by values set on the other.
     */
    val eventLiveData = MutableLiveData<LoginModel>()

    /** Splash's four requests; each body is the Block beside SplashActivity. */
    fun getConfiguration() = GetConfigurationBlock(this)()
    fun getBadWords() = GetBadWordsBlock(this)()
    fun loadClubData() = LoadClubDataBlock(this)()
    fun loadProfileData() = LoadProfileDataBlock(this)()


}
