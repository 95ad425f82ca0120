package birthday

import app.request.ProfileUpdateRequest
import app.session.PreferencesStore
import com.welsatia.ui.fragments.setname.updateName
import viewmodel.SetNameViewModel

/** The birthday step's view model: saves the date and reports it saved (true). */
class BirthdayViewModel(preferencesStore: PreferencesStore) : SetNameViewModel(preferencesStore) {
    val profileLiveData get() = nameUpdated

    fun updateBirthDay(request: ProfileUpdateRequest) = updateName(request)
}
