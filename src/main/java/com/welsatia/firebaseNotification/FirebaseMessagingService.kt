/*
 * Receives push messages and routes them by the "type" data value. A call-start message becomes a
 * full-screen notification built from the "caller" JSON. A call-kill message clears the busy flag
 * and closes the call screen. Every other type is handed to a notification manager taken from
 * Koin, and each new push token is saved.
 */
package com.welsatia.firebaseNotification

import com.google.gson.reflect.TypeToken as a_2
import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.data.model.DirectCallCallerModel
import com.welsatia.enums.NotificationType
import com.welsatia.helpers.NotificationManager
import com.welsatia.helpers.RemoteLogger
import com.welsatia.helpers.SocketManager
import app.ui3.getGson
import org.koin.android.ext.android.getKoin
import kotlin.jvm.internal.Reflection
import notifications.FirebaseNotificationManager

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    private val tag = "FCMService"

    /**
     * Resolved from Koin on first use, so only messages that are neither call start nor call kill
     * ever trigger the lookup.
     */
    private val messageProcessor: FirebaseNotificationManager by lazy {
        getKoin().get<FirebaseNotificationManager>(
            Reflection.getOrCreateKotlinClass(FirebaseNotificationManager::class.java),
            null,
            null
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val typeStr = data["type"]

        RemoteLogger.log("FCM", "Message Received: type=$typeStr hasData=${data.isNotEmpty()}")

        if (typeStr == NotificationType.DIRECT_CALL_START.text) {
             try {
                 val callerJson = data["caller"]
                 // A missing or empty caller field is dropped silently, with no notification and
                 // no log entry.
                 if (!callerJson.isNullOrEmpty()) {
                     // The anonymous TypeToken subclass carries the generic type to Gson, and a
                     // malformed payload throws into the catch below.
                     val callerModel = getGson().fromJson(callerJson, object : a_2<DirectCallCallerModel>() {}.type) as DirectCallCallerModel
                     val notificationManager = NotificationManager(applicationContext)
                     notificationManager.showFullScreenNotification(applicationContext, callerModel)
                 }
             } catch (e: Exception) {
                 Log.e(tag, "Error parsing DIRECT_CALL_START data: $e")
             }
        } else if (typeStr == NotificationType.DIRECT_CALL_KILL.text) {
             try {
                 RemoteLogger.log("FCM", "DIRECT_CALL_KILL received. Resetting userIsBusy.")
                 SocketManager.userIsBusy.postValue(false)

                 val notificationManager = NotificationManager(applicationContext)
                 notificationManager.closeActivity(applicationContext)
             } catch (e: Exception) {
                 Log.e(tag, "Error handling DIRECT_CALL_KILL: $e")
             }
        } else {
            messageProcessor.onMessageReceived(remoteMessage, this)
        }
    }

    override fun onNewToken(token: String) {
        // Each call replaces any earlier token held in KotPrefShared.fcmToken, and the full token
        // is also written to the remote log.
        KotPrefShared.fcmToken = token
        RemoteLogger.log("FCM", "New Token: $token")
    }
}
