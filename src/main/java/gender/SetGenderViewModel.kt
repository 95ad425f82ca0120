package gender

import app.request.ProfileUpdateRequest
import app.session.PreferencesStore
import com.welsatia.ui.fragments.setname.updateName
import viewmodel.SetNameViewModel

/** The gender step's view model: saves the chosen gender and reports it saved (true). */
class SetGenderViewModel(preferencesStore: PreferencesStore) : SetNameViewModel(preferencesStore) {
    val profileLiveData get() = nameUpdated

    fun setGender(request: ProfileUpdateRequest) = updateName(request)
}
