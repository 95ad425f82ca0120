package app.listeners

import androidx.lifecycle.B_2
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.repository.MainRepo

class MainViewModel2(private val localData: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {
    /**
     * Loading, success and profile results each go through a separate holder, not one combined
     * state.
     */
    val loadingState = B_2<Boolean>()
    val successState = B_2<Boolean>()
    val profileState = B_2<ProfileModel>()
    // The email code screen's names for these results and the store.
    val verifyCodeResult get() = loadingState
    val sendCodeResult get() = successState
    val profileResult get() = profileState
    val profileStore get() = localData
}
