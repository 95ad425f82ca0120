package viewmodel.config

import androidx.lifecycle.B_2
import app.livedata.SingleLiveEvent
import app.model.LoginModel
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ConfigModel
import com.welsatia.data.repository.MainRepo

class ConfigViewModel(private val localData: PreferencesStore) :
    BaseViewModel<MainRepo>(MainRepo::class) {
   
    /**
     * Login, config and tags data are kept in B_2 holders. Only flagState uses SingleLiveEvent.
     */
    val stateData = B_2<LoginModel>()
    val flagState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val configData = B_2<ConfigModel>()
    val tagsData = B_2<ArrayList<String>>()


}
