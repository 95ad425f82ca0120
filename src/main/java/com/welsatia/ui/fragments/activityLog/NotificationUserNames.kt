package com.welsatia.ui.fragments.activityLog

import app.model.NotificationUserModel
import com.welsatia.data.model.PhotoModel

/* A notification's user under the names the activity log reads it by. */
val NotificationUserModel.id: String? get() = uuid
val NotificationUserModel.nickname: String? get() = fullName
val NotificationUserModel.avatar: PhotoModel get() = profilePhoto
