/*
 * Holds three LiveData values for observers to share: a flag, a token and a login event. It
 * defines no methods, and it is typed to MainRepo through its base class.
 */
package app.ui2

import androidx.lifecycle.MutableLiveData
import app.model.LoginModel
import app.model.TokenModel
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class MainViewModel2(private val localData: PreferencesStore) :
    BaseViewModel<MainRepo>(MainRepo::class) {

    val flagLiveData = MutableLiveData<Boolean>()
    val tokenLiveData = MutableLiveData<TokenModel>()

    val eventLiveData: MutableLiveData<LoginModel> = MutableLiveData()
}
