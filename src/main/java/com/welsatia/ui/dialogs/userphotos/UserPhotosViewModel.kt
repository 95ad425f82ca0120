/*
 * Runs the repository calls that load, delete and reorder profile photos, and publishes each
 * successful result as a separate event for UserPhotosFragment. All three methods follow the same
 * pattern: they launch in viewModelScope with the base exceptionHandler and set loadingLiveData
 * around the call.
 */
package com.welsatia.ui.dialogs.userphotos

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.PhotoModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.request.PhotoReOrderRequest

class UserPhotosViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

    val photos = SingleLiveEvent<List<PhotoModel>>()
    val deletedPhotos = SingleLiveEvent<List<PhotoModel>>()
    val reorderedPhotos = SingleLiveEvent<List<PhotoModel>>()

    fun getUserProfilePhotos() {
        // Without an exception handler, no request is made, and an error model with the message
        // "Error" is posted instead.
        val handler = exceptionHandler
        if (handler != null) {
            viewModelScope.launch(handler) {
                loadingLiveData.value = true
                try {
                    val response = repository.getUserProfilePhotos()
                    val meta = response.meta
                    // The list is published only when meta is present and reports success and data
                    // is non-null; otherwise nothing is emitted, and only the loading flag
                    // changes.
                    if (meta != null && meta.success) {
                        response.data?.let { photos.value = it }
                    }
                } finally {
                    // Clearing the flag in finally ends the loading state even when the repository
                    // call throws and the exception goes to the handler.
                    loadingLiveData.value = false
                }
            }
        } else {
            errorLiveData.value = BaseViewModel.createErrorModel("Error")
        }
    }

    fun deletePhoto(photoId: String) {
        val handler = exceptionHandler
        if (handler != null) {
            viewModelScope.launch(handler) {
                loadingLiveData.value = true
                try {
                    val response = repository.deletePhoto(photoId)
                    val meta = response.meta
                    if (meta != null && meta.success) {
                        response.data?.let { deletedPhotos.value = it }
                    }
                } finally {
                    loadingLiveData.value = false
                }
            }
        } else {
            errorLiveData.value = BaseViewModel.createErrorModel("Error")
        }
    }

    fun reOrderPhotos(photoReOrderRequest: PhotoReOrderRequest) {
        val handler = exceptionHandler
        if (handler != null) {
            viewModelScope.launch(handler) {
                loadingLiveData.value = true
                try {
                    val response = repository.reOrderPhotos(photoReOrderRequest)
                    // Unlike the load and delete calls, this one publishes any non-null data
                    // without checking meta.success.
                    response.data?.let { reorderedPhotos.value = it }
                } finally {
                    loadingLiveData.value = false
                }
            }
        } else {
            errorLiveData.value = BaseViewModel.createErrorModel("Error")
        }
    }
}
