package verifysuccess

import androidx.lifecycle.MutableLiveData
import app.model.LoginModel
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

/** The verified screen's view model: the refreshed account, stored into the user's preferences. */
class VerifySuccessViewModel(private val preferencesStore: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {
    val mainRepo get() = repository
    val profileLiveData = MutableLiveData<LoginModel>()

    fun getUserPrefs() = preferencesStore
}
