/*
 * Handles the action picked on a VoIP call notification. "RejectCall" sends the reject event on
 * the Default dispatcher. "AcceptCall" runs on the Main dispatcher: it builds a one-to-one video
 * chat model from the current caller and navigates to the extended chat screen. It then removes
 * the activity's observers and socket listeners. A null event or any other event does nothing.
 */
package com.welsatia.ui.activities.main

import android.os.Bundle
import com.welsatia.R
import com.welsatia.data.model.DirectCallCallerModel
import com.welsatia.data.model.VideoChatCallModel
import com.welsatia.enums.VideoCallChatType
import com.welsatia.helpers.NotificationManager
import com.welsatia.helpers.RemoteLogger
import app.ui3.navigatePath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.checkVoipCallFromNotification() {
    // Handles the call action chosen from the VoIP notification
    getEvent()?.let { event ->
        if (event == "RejectCall") {
            withContext(Dispatchers.Default) {
                sendRejectCallEvent()
            }
        } else if (event == "AcceptCall") {
            withContext(Dispatchers.Main) {
                val intentModel = intent?.getParcelableExtra<DirectCallCallerModel>(
                    "direct_call_notification"
                )
                
                val staticModel = NotificationManager.getCurrentCaller()
                // The caller held by NotificationManager takes priority over the parcelable in the
                // launch intent. If both are null, there is no navigation and no listeners are
                // removed.
                val model = staticModel ?: intentModel
                
                RemoteLogger.log("Notification", "MainActivity: AcceptCall. staticModel=${staticModel != null} intentModel=${intentModel != null}")
                
                model?.let { currentCaller ->
                    RemoteLogger.log("Notification", "MainActivity: AcceptCall. FullModel null? true")
                    
                    // A missing caller falls back to the caller's userId, and a missing called
                    // value falls back to the locally stored user name.
                    val bundle = Bundle().apply {
                        putParcelable("videoChatCallModel", VideoChatCallModel(
                            matchedUserId = currentCaller.userId,
                            caller = currentCaller.caller ?: currentCaller.userId, // Caller
                            called = currentCaller.called ?: getLocalData().userName, // Local
                            scenario = VideoCallChatType.ONE_TO_ONE_CALL.text,
                            callIsNotification = true
                        ))
                    }
                    
                     navController.apply {
                        // The first path entry is the parent graph of the current destination, or
                        // homeFragment when there is no destination or it has no parent.
                        val mainNavId = currentDestination?.parent?.id ?: R.id.homeFragment 
                        
                        navigatePath(
                            intArrayOf(mainNavId, R.id.extendedChatScreen),
                             R.id.camChatFragment
                        )
                        
                        // Now navigate to ExtendedChatScreen
                        navigate(R.id.extendedChatScreen, bundle)
                    }
                    
                    removeObservers()
                    viewModel.unregisterSocketListeners()
                }
            }
        }
    }
}
