/*
 * Records a newly added photo: it clears the shared photo-deleted flag, appends the photo to the
 * cached profile and writes the profile back.
 */
package com.welsatia.ui.fragments.editprofile

import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.data.model.PhotoModel

internal class PhotoUploadTask(
    private val fragment: EditProfileFragment,
    private val photo: PhotoModel
) {
    suspend fun run() {
        KotPrefShared.instance.isUserPhotoIsDeleted = false
        val user = fragment.localData.profile
        user?.photos?.add(photo)
        // With no cached profile, null is assigned back and the photo is not kept anywhere.
        fragment.localData.profile = user
    }
}
