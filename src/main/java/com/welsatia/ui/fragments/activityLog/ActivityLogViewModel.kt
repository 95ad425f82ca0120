/*
 * Backs the activity log screen by loading notification pages, deleting one or all notifications,
 * fetching a user profile and reporting the socket state. Each request runs in viewModelScope with
 * the inherited exceptionHandler, calls MainRepo and posts its outcome to a SingleLiveEvent that
 * the screen observes. If exceptionHandler is null, no coroutine starts and an error from
 * createErrorData is posted to errorEvent instead.
 */
package com.welsatia.ui.fragments.activityLog

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.NotificationListModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.SocketManager
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.session.PreferencesStore
import app.ui3.AppStateUtils

class ActivityLogViewModel(
    private val socketManager: SocketManager, private val localData: PreferencesStore
) : BaseViewModel<MainRepo>(
    MainRepo::class
) {

    /**
     * Receives one page of notifications for each successful request. A response without success
     * posts nothing here.
     */
    val notificationList = SingleLiveEvent<List<NotificationListModel>>()
    val deleteResult = SingleLiveEvent<Boolean>()
    val clearAllResult = SingleLiveEvent<Boolean>()
    val userProfile = SingleLiveEvent<UserProfileModel>()

    /**
     * Passes straight to socketManager.reconnectIfInactive; this ViewModel keeps no socket state
     * of its own.
     */
    fun refreshSocket() {
        socketManager.reconnectIfInactive()
    }

    fun getNotificationList(page: Int) {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                loading.postValue(true)
                try {
                    val data = repository.getNotifications(page)
                    // Success is read from metaData here, while the delete and clear calls read it
                    // from body.
                    if (data.metaData?.success == true) {
                        Log.i("ActivityLog", "getNotificationList: ${data.body}")
                        notificationList.postValue(data.body!!)
                    }
                } finally {
                    // loading is reset in finally, so the indicator clears even when the
                    // repository call throws and the exception goes to exceptionHandler.
                    loading.postValue(false)
                }
            }
        } else errorEvent.postValue(createErrorData("Error"))
    }

    fun deleteNotification(id: String) {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                loading.postValue(true)
                try {
                    val data = repository.deleteNotification(id)
                    if (data.body?.success == true) {
                        Log.i("ActivityLog", "deleteNotification:${data.body} ")
                        deleteResult.postValue(true)
                    } else {
                        // A null body or any success value other than true posts false, so every
                        // response that completes produces a result.
                        deleteResult.postValue(false)
                    }
                } finally {
                    loading.postValue(false)
                }
            }
        } else errorEvent.postValue(createErrorData("Error"))
    }

    fun clearAllNotifications() {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                loading.postValue(true)
                try {
                    val data = repository.clearAllNotifications()
                    if (data.body?.success == true) {
                        Log.i("ActivityLog", "clearAllNotifications: ${data.body}")
                        clearAllResult.postValue(true)
                    } else {
                        clearAllResult.postValue(false)
                    }
                } finally {
                    loading.postValue(false)
                }
            }
        } else errorEvent.postValue(createErrorData("Error"))
    }

    fun fetchUserProfile(userId: String) {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                // The subscription flag is read from preferences on each call and sent with the
                // profile request.
                val subscriptionFlag = AppStateUtils.getSubscriptionFlag(localData)
                val userProfileModel = repository.getUserProfileById(userId, subscriptionFlag)
                // Unlike the other requests, this one does not toggle loading.
                userProfile.postValue(userProfileModel.body!!)
            }
        } else errorEvent.postValue(createErrorData("Error"))
    }

    fun isSocketConnected() = socketManager.isConnected()

    /** getNotificationList under the name the screen calls it by. */
    fun fetchNotificationList(page: Int) = getNotificationList(page)
}
