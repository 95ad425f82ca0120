/*
 * View model for MainRepo holding three LiveData states and the preferences store. The alias
 * getters return the same objects rather than copies, so a value posted to loadingState reaches
 * observers of verifyCodeResult, and likewise for the other pairs.
 */
package app.listeners

import androidx.lifecycle.MutableLiveData
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.repository.MainRepo

class MainViewModel2(private val localData: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {
    val loadingState = MutableLiveData<Boolean>()
    val successState = MutableLiveData<Boolean>()
    val profileState = MutableLiveData<ProfileModel>()
    // The email code screen's names for these results and the store.
    val verifyCodeResult get() = loadingState
    val sendCodeResult get() = successState
    val profileResult get() = profileState
    val profileStore get() = localData
}
