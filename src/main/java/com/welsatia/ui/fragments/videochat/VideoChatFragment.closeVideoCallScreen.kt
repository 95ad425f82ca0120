/*
 * Closes the call screen in one of two ways, depending on whether the call came from a
 * notification. In-app calls pop the current destination, clear the shared busy flag and re-attach
 * the main activity's observers. Notification calls clear navigation and loading state, wait one
 * second and then finish the task.
 */
package com.welsatia.ui.fragments.videochat

import com.welsatia.helpers.RemoteLogger
import com.welsatia.helpers.SocketManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

    internal suspend fun VideoChatFragment.closeVideoCallScreen() {
        if (!isCallConnectedState) {
            leaveChannel()
        }

        if (!coroutineContext.isActive) return
        val callModel = callModel ?: return
        // When callIsNotification is null, neither branch matches, so nothing is closed.
        if (callModel.callIsNotification == false) {
            // Pop the current destination off the back stack
            navController.currentBackStackEntry?.destination?.id?.let {
                navController.popBackStack(it, true)
            } ?: navController.popBackStack()
            
            // Reset userBusy trước khi gọi observeViewModel
            RemoteLogger.log("State", "VideoChatFragment: closeVideoCallScreen - Resetting userIsBusy to false")
            SocketManager.userBusy.postValue(false)
            mainActivity.observeViewModel()

        } else if (callModel.callIsNotification == true) {
            mainActivityViewModel.clearShouldClearNavigation()
            mainActivityViewModel.clearMainActivityLoading()

            delay(1000)

            mainActivity.finishAndRemoveTask()
        }
    }
