/*
 * Fetches the sexual orientation options and sends profile updates through the repository, each in
 * its own coroutine on viewModelScope. Results go to observers through the list LiveData or the
 * one-off profile event, and both calls set and then clear the shared loading flag.
 */
package com.welsatia.ui.dialogs.sexualorientationdialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.model.SexualOrientationItemModel
import com.welsatia.data.repository.MainRepo
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.request.ProfileUpdateRequest

class SexualOrientationViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

    private val _sexualOrientationList = MutableLiveData<MutableList<SexualOrientationItemModel>>()

    private val _profileUpdateEvent = SingleLiveEvent<ProfileModel>()

    val profileUpdateEvent: SingleLiveEvent<ProfileModel>
        get() = _profileUpdateEvent

    val sexualOrientationItems: MutableLiveData<MutableList<SexualOrientationItemModel>>
        get() = _sexualOrientationList

    fun getSexualOrientationList() {
        // If exceptionHandler is null, EmptyCoroutineContext adds nothing, so the launch falls
        // back to the scope's default exception handling.
        viewModelScope.launch(exceptionHandler ?: EmptyCoroutineContext) {
            // The loading flag stays set until the request finishes or fails
            loading.postValue(true)
            try {
                val response = repository.getSexualOrientationList()
                // A null data field throws here, so nothing is posted, but the finally block still
                // clears loading.
                _sexualOrientationList.postValue(response.data!! as MutableList<SexualOrientationItemModel>)
            } finally {
                loading.postValue(false)
            }
        }
    }

    fun updateProfileData(request: ProfileUpdateRequest) {
        viewModelScope.launch(exceptionHandler ?: EmptyCoroutineContext) {
            loading.postValue(true)
            try {
                val response = repository.updateProfileData(request)
                // Observers get the profile the repository returned for this request, not the
                // request itself.
                _profileUpdateEvent.postValue(response.data!!)
            } finally {
                loading.postValue(false)
            }
        }
    }

}
