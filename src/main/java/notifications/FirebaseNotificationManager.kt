package notifications

import android.app.NotificationChannel
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import app.session.PreferencesStore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.welsatia.R
import com.welsatia.data.model.ConversationInfoModel
import com.welsatia.enums.NotificationType
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.activities.splash.SplashActivity

/**
 * The app's handler of push messages (all but the direct-call ones, which the messaging service
 * handles itself). A message raises the refresh flag of its type, which the activity, message and
 * visitor lists (and, for a name or gender to change, MainActivity) observe, and shows a notification whose tap opens the app through Splash with the
 * message's data as extras; Splash hands those to handleDataPayload.
 */
class FirebaseNotificationManager(
    private val context: Context,
    private val preferencesStore: PreferencesStore
) {
    val profileVisitLiveData = MutableLiveData(false)
    val favoriteLiveData = MutableLiveData(false)
    val messageLiveData = MutableLiveData(false)
    /** A push of type fullName: the server asks the user to change a flagged name (MainActivity's prompt). */
    val fullNameLiveData = MutableLiveData(false)

    /** The conversation of the last message notification. */
    var conversationInfo: ConversationInfoModel? = null

    /** Hands the device's push token to onToken, or null when there is none. */
    fun fetchToken(onToken: (String?) -> Unit) {
        val messaging = try {
            FirebaseMessaging.getInstance()
        } catch (e: IllegalStateException) {
            // No Firebase app is configured in this process, so there is no token.
            null
        } ?: return onToken(null)
        messaging.token.addOnCompleteListener { task ->
            onToken(if (task.isSuccessful) task.result else null)
        }
    }

    fun onMessageReceived(remoteMessage: RemoteMessage, service: Service) {
        val data = remoteMessage.data
        handleDataPayload(data)
        val title = remoteMessage.notification?.title ?: data["title"] ?: return
        val body = remoteMessage.notification?.body ?: data["body"] ?: ""
        showNotification(service, title, body, data)
    }

    fun handleDataPayload(data: Map<String, String>) {
        when (data["type"]) {
            NotificationType.MESSAGE.text -> {
                data["conversationId"]?.let {
                    conversationInfo = ConversationInfoModel(
                        userId = preferencesStore.userId,
                        receiverId = data["senderId"],
                        conversationId = it,
                        fullName = data["senderName"]
                    )
                }
                messageLiveData.postValue(true)
            }
            NotificationType.PROFILE_VISIT.text -> profileVisitLiveData.postValue(true)
            NotificationType.FAVORITE.text -> favoriteLiveData.postValue(true)
            NotificationType.FULL_NAME.text -> fullNameLiveData.postValue(true)
            // The gender prompt MainActivity shows while this flag is up.
            NotificationType.GENDER.text -> MainActivity.warningState.postValue(true)
        }
    }

    private fun showNotification(service: Context, title: String, body: String, data: Map<String, String>) {
        val channelId = "GENERAL_NOTIFICATION_CHANNEL_ID"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, context.getString(R.string.app_name), android.app.NotificationManager.IMPORTANCE_DEFAULT)
            service.getSystemService(android.app.NotificationManager::class.java)?.createNotificationChannel(channel)
        }
        val intent = Intent(service, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            data.forEach { (key, value) -> putExtra(key, value) }
        }
        val pendingIntent = PendingIntent.getActivity(
            service, data.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(service, channelId)
            .setSmallIcon(R.drawable.profile_placeholder)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        try {
            NotificationManagerCompat.from(service).notify(data.hashCode(), notification)
        } catch (e: SecurityException) {
            // Notifications are not allowed (POST_NOTIFICATIONS denied): nothing is shown.
        }
    }
}
