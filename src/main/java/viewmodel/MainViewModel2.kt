/*
 * View model tied to MainRepo through its base class. The localData argument is not kept as a
 * property. Both holders below are typed Nothing.
 */
package viewmodel

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import app.livedata.SingleLiveEvent
import app.session.PreferencesStore

class MainViewModel2(
    localData: PreferencesStore
) : BaseViewModel<MainRepo>(MainRepo::class) {

    private val data = androidx.lifecycle.MutableLiveData<Nothing>()

    private val dataLoadError = SingleLiveEvent<Nothing>()

}
