package photos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.request.PhotoUploadRequest
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.ui.fragments.photoupload.sendUploadPhotoRequest
import kotlinx.coroutines.launch

/**
 * The onboarding photo step: sends the chosen photo (sendUploadPhotoRequest) and reports whether
 * it was stored. The profile starts as the stored one; a stored photo becomes its only photo.
 */
class PhotoUploadViewModel(localData: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {

    internal val _profile = MutableLiveData<ProfileModel?>(localData.profileData)
    internal val uploadResult = SingleLiveEvent<Boolean>()
    val photoUploadResponse: LiveData<Boolean> get() = uploadResult

    fun uploadPhoto(request: PhotoUploadRequest) {
        exceptionHandler?.let { handler ->
            viewModelScope.launch(handler) { sendUploadPhotoRequest(request) }
        } ?: errorEvent.postValue(createErrorData("Error"))
    }
}
