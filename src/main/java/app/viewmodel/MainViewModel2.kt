/*
 * Defines a ViewModel bound to MainRepo that exposes a Boolean LiveData for common API failures
 * and a Unit SingleLiveEvent for saving the welcome visitor popup.
 */
package app.viewmodel

import app.livedata.SingleLiveEvent
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class MainViewModel2(
    localData: PreferencesStore
) : BaseViewModel<MainRepo>(MainRepo::class) {
    val commonApiFailureResponseReceiver = androidx.lifecycle.MutableLiveData<Boolean>()
    val saveWelcomeVisitorPopupEvent = SingleLiveEvent<Unit>()

}
