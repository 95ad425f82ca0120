package viewmodel

import androidx.lifecycle.MutableLiveData
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

/**
 * The name step's view model; its request (updateName) stands beside SetNameFragment. The birthday and
 * gender steps save their field through the same request.
 */
open class SetNameViewModel(val preferencesStore: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {
    /** True once the entered name is saved. */
    val nameUpdated = MutableLiveData<Boolean>()
    val stateLiveData get() = nameUpdated
}
