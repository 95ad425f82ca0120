/*
 * Uploads a photo through the repository. On success it makes the returned photo the profile's
 * only photo, stores its large URL in shared preferences and posts true. A failed response posts
 * false, and loading is cleared in every case.
 */
package com.welsatia.ui.fragments.photoupload

import com.welsatia.data.datasource.KotPrefShared
import photos.PhotoUploadViewModel
import app.request.PhotoUploadRequest

internal suspend fun PhotoUploadViewModel.sendUploadPhotoRequest(request: PhotoUploadRequest) {

    // The loading flag stays set while the request runs
    loading.postValue(true)
    try {

        repository.uploadPhoto(request).let {

            if (it.metaData?.success == true) {
                // A successful response without a photo posts no upload result at all.
                it.photo?.let { photo ->
                    val profile = _profile.value
                    profile?.photos?.clear()
                    profile?.photos?.add(0, photo)
                    _profile.value = profile

                    KotPrefShared.userPhotoUrl =
                        it.photo?.urls?.large?.url.orEmpty()

                    uploadResult.postValue(true)
                }

            } else {
                uploadResult.postValue(false)
            }
        }

    } finally {
        loading.postValue(false)
    }
}
