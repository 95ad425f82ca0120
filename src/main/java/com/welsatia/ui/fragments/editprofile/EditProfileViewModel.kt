/*
 * Runs the edit-profile screen's network calls for photos, profile data and email verification,
 * and hands each result to the screen through its own observable event. Nearly every call method
 * follows one pattern: if the base class's exceptionHandler is non-null, it launches a coroutine
 * with that handler, sets loading to true, calls one repository method, posts the response body,
 * and resets loading in a finally block. Otherwise it posts an error event and makes no call. The
 * getters near the end return the same event objects under other names, so observers of either
 * name see the same values.
 */
package com.welsatia.ui.fragments.editprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.request.PhotoReOrderRequest
import app.request.PhotoUploadRequest
import app.request.ProfileUpdateRequest
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.PhotoModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.network.request.VerifyEmailRequest
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch

class EditProfileViewModel(localData: PreferencesStore) :
    BaseViewModel<MainRepo>(MainRepo::class) {

    /**
     * Written only by getProfilePhotosFromServer, which stores the fetched profile there.
     */
    private val localDataSource = localData
    val photos = SingleLiveEvent<List<PhotoModel>>()
    val uploadedPhotos = SingleLiveEvent<List<PhotoModel>>()
    val uploadedPhoto = SingleLiveEvent<PhotoModel>()
    val photosAfterDelete = SingleLiveEvent<List<PhotoModel>>()
    val reorderedPhotos = SingleLiveEvent<List<PhotoModel>>()
    val profile = SingleLiveEvent<ProfileModel>()
    val updatedProfile = SingleLiveEvent<ProfileModel>()
    /**
     * Fed only by updateProfileData2, so the screen can tell a single-setting change apart from a
     * full save, whose result goes to updatedProfile.
     */
    val updatedProfileAlt = SingleLiveEvent<ProfileModel>()
    val emailVerified = MutableLiveData<Boolean>()
    /**
     * Returns the same object as emailVerified, so a value written through either name reaches
     * observers of both.
     */
    val emailVerifiedState: MutableLiveData<Boolean>
        get() = emailVerified

    /**
     * Posts the photo list only when metaData is present and reports success. A missing metaData
     * or a failed result posts nothing and raises no error event.
     */
    fun getUserProfilePhotos() {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                loading.postValue(true)
                try {
                    val response = repository.getUserProfilePhotos()
                    response.metaData?.let { metaData ->
                        if (metaData.success) {
                            // A null body throws a NullPointerException here. The finally block
                            // still resets loading, and the exception then goes to
                            // exceptionHandler.
                            photos.postValue(response.body!!)
                        }
                    }
                } finally {
                    loading.postValue(false)
                }
            }
        } else {
            errorEvent.postValue(createErrorData("Error"))
        }
    }

    fun getProfilePhotosFromServer() {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                loading.postValue(true)
                try {
                    val response = repository.getProfile()
                    // The profile is saved to preferences before the null check on the next line,
                    // so a null body is stored and only then throws.
                    localDataSource.setProfileData(response.body)
                    profile.postValue(response.body!!)
                } finally {
                    loading.postValue(false)
                }
            }
        } else {
            errorEvent.postValue(createErrorData("Error"))
        }
    }

    fun deletePhoto(photoId: String) {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                loading.postValue(true)
                try {
                    val response = repository.deletePhoto(photoId)
                    // Publishes the photo list the server returns after the deletion, not the id
                    // that was removed.
                    photosAfterDelete.postValue(response.body!!)
                } finally {
                    loading.postValue(false)
                }
            }
        } else {
            errorEvent.postValue(createErrorData("Error"))
        }
    }

    fun uploadPhoto(photoUploadRequest: PhotoUploadRequest) {
        // The handler check runs inside this outer coroutine, so the error event is posted
        // asynchronously rather than during the call.
        viewModelScope.launch {
            if (exceptionHandler != null) {
                // The work is launched directly on viewModelScope rather than as a child of the
                // outer coroutine, so the outer one finishes as soon as this starts.
                viewModelScope.launch(exceptionHandler) {
                    loading.postValue(true)
                    try {
                        val response = repository.uploadPhoto(photoUploadRequest)
                        uploadedPhoto.postValue(response.body!!)
                    } finally {
                        loading.postValue(false)
                    }
                }
            } else {
                errorEvent.postValue(createErrorData("Error"))
            }
        }
    }

    fun reOrderPhotos(photoReOrderRequest: PhotoReOrderRequest) {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                loading.postValue(true)
                try {
                    val response = repository.reOrderPhotos(photoReOrderRequest)
                    reorderedPhotos.postValue(response.body!!)
                } finally {
                    loading.postValue(false)
                }
            }
        } else {
            errorEvent.postValue(createErrorData("Error"))
        }
    }

    fun updateProfileData(request: ProfileUpdateRequest) {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                loading.postValue(true)
                try {
                    val response = repository.updateProfileData(request)
                    updatedProfile.postValue(response.body!!)
                } finally {
                    loading.postValue(false)
                }
            }
        } else {
            errorEvent.postValue(createErrorData("Error"))
        }
    }

    /**
     * Sends the same request as updateProfileData, but posts the result to updatedProfileAlt
     * instead.
     */
    fun updateProfileData2(request: ProfileUpdateRequest) {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                loading.postValue(true)
                try {
                    val response = repository.updateProfileData(request)
                    updatedProfileAlt.postValue(response.body!!)
                } finally {
                    loading.postValue(false)
                }
            }
        } else {
            errorEvent.postValue(createErrorData("Error"))
        }
    }

    fun sendCode(request: VerifyEmailRequest) {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                loading.postValue(true)
                try {
                    val response = repository.verifyEmailSendCode(request)
                    // Null when metaData is missing. In that case neither branch runs and
                    // emailVerified keeps its previous value.
                    val success = response.metaData?.success
                    if (success == true) {
                        // This is a direct write rather than postValue, which is valid because
                        // viewModelScope runs on the main dispatcher by default.
                        emailVerifiedState.value = true
                    } else if (success == false) {
                        emailVerifiedState.value = false
                    }
                } finally {
                    loading.postValue(false)
                }
            }
        } else {
            errorEvent.postValue(createErrorData("Error"))
        }
    }

    /* The events above under the names the screen observes them by. */
    val userPhotos get() = photos
    val profilePhotos get() = uploadedPhotos
    val photoUploaded get() = uploadedPhoto
    val photoDeleted get() = photosAfterDelete
    val photosReordered get() = reorderedPhotos
    val profileData get() = profile
    val profileUpdated get() = updatedProfile
    val photoUploadState get() = isLoading

    /** True while the screen should send the user to the app's settings for a permission. */
    val settingsRequested = MutableLiveData<Boolean>()
    /**
     * Returns the same object as settingsRequested.
     */
    val settingsEvent get() = settingsRequested

    /** A single-setting change (a switch): its result doesn't end the screen as a save does. */
    fun updateProfile(request: ProfileUpdateRequest) = updateProfileData2(request)

    /**
     * Another name for reOrderPhotos, with the same loading handling and the same reorderedPhotos
     * event.
     */
    fun reorderPhotos(request: PhotoReOrderRequest) = reOrderPhotos(request)
}
