package gender

import androidx.lifecycle.B_2
import androidx.lifecycle.viewModelScope
import app.request.ProfileUpdateRequest
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch

/** The gender step's view model: saves the chosen gender and reports it saved (true). */
class SetGenderViewModel(private val preferencesStore: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {
    val profileLiveData = B_2<Boolean>()

    fun setGender(request: ProfileUpdateRequest) {
        exceptionHandler?.let { handler ->
            viewModelScope.launch(handler) {
                isLoading.value = true
                try {
                    val response = repository.updateProfileData(request)
                    if (response.metaData?.success == true && response.profile != null) {
                        preferencesStore.setProfileData(response.profile)
                        profileLiveData.value = true
                    }
                } finally {
                    isLoading.value = false
                }
            }
        } ?: run { errorEvent.value = createErrorData("Error") }
    }
}
