/*
 * Holds the profile event that the preview dialog observes. getUserProfile returns the same
 * SingleLiveEvent instance on every call, so all observers share it.
 */
package com.welsatia.ui.dialogs.userprofilepreview

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.SocketManager
import app.livedata.SingleLiveEvent

class UserProfilePreviewViewModel(socketManager: SocketManager) : BaseViewModel<MainRepo>(MainRepo::class) {
    private val userProfile = SingleLiveEvent<UserProfileModel>()

    fun getUserProfile() = userProfile
}
