/*
 * Shows, times out and tears down a full-screen incoming-call notification, and reports a rejected
 * call through the repository. showFullScreenNotification stores the caller and this instance's
 * timeout job in companion state, then posts notification 100, which carries Decline and Accept
 * actions. It then waits on that job. The job starts when the instance is constructed and calls
 * closeActivity after 15 seconds. cancelCallNotification, closeActivity and rejectCall all cancel
 * the timers, clear the app's notifications and set SocketManager.userBusy to false;
 * cancelCallNotification does so only while notification 100 is still posted.
 */
package com.welsatia.helpers

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.request.CallkitRejectRequest
import app.session.PreferencesStore
import com.welsatia.R
import com.welsatia.data.model.DirectCallCallerModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.ui.activities.incomingcall.IncomingCallActivity
import com.welsatia.ui.activities.main.MainActivity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * GlobalScope is a delicate coroutine API; this opt-in covers every launch in the class.
 */
@OptIn(DelicateCoroutinesApi::class)
class NotificationManager(context: Context) : KoinComponent {
    private val notificationManagerCompat = NotificationManagerCompat.from(context)
    /**
     * Both dependencies are resolved lazily from the Koin instance that getKoin returns, so Koin
     * must be started before first use.
     */
    private val mainRepo: MainRepo by inject()
    private val preferencesStore: PreferencesStore by inject()

    /**
     * Limits each instance to posting the notification once; nothing in this class sets it back to
     * false.
     */
    private var fullScreenShown = false

    // Closes the incoming call after 15 seconds
    private val _callTimeControllerJob = GlobalScope.launch {
        // The countdown begins at construction, not when the notification is posted, so time
        // between creating the instance and showing the call counts toward the 15000 ms.
        delay(15000)
        closeActivity(context)
    }

    fun cancelCallNotification() {
        // Cancel the call timeout timer
        if (_callTimeControllerJob.isActive) _callTimeControllerJob.cancel()
        // postedCallTimer may belong to another instance that posted the notification, so this
        // also stops that instance's timeout.
        postedCallTimer?.cancel()

        val activeNotifications = notificationManagerCompat.activeNotifications
        if (activeNotifications.isNotEmpty()) {
            for (notification in activeNotifications) {
                // Only acts while the call notification (id 100) is still posted. cancelAll then
                // removes every notification of the app, not just the call, and break stops after
                // the first match.
                if (notification.id == 100) {
                    notificationManagerCompat.cancelAll()
                    SocketManager.userBusy.postValue(false)
                    break
                }
            }
        }
    }

    /**
     * Unconditional teardown, used by the timeout job as well as by outside callers.
     */
    fun closeActivity(context: Context) {
        notificationManagerCompat.cancelAll()
        SocketManager.userBusy.postValue(false)

        // Cancel the call timeout timer if call is closed
        if (_callTimeControllerJob.isActive) _callTimeControllerJob.cancel()
        postedCallTimer?.cancel()

        try {
            // Sends an implicit broadcast with action android.intent.CLOSE_ACTIVITY and extra
            // action=close_activity; FLAG_IMMUTABLE is added on Android 12+, where a mutability
            // flag is mandatory.
            PendingIntent.getBroadcast(
                context, 0,
                Intent("android.intent.CLOSE_ACTIVITY").putExtra("action", "close_activity"),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_ONE_SHOT
            ).send()
        } catch (e: PendingIntent.CanceledException) {
            // A cancelled PendingIntent is only logged, so the notification has already been
            // cleared even if the broadcast fails.
            e.printStackTrace()
        }
    }

    fun showFullScreenNotification(
        context: Context,
        _directCallCallerModel: DirectCallCallerModel
    ) {
        GlobalScope.launch {
            // The check-and-set runs inside the coroutine, so two quick calls on one instance
            // could both pass before the flag is written.
            if (fullScreenShown) return@launch
            fullScreenShown = true
            currentCaller = _directCallCallerModel
            // Publishes this instance's timer so that any instance's cancel or close can stop it.
            postedCallTimer = _callTimeControllerJob

            val channelId = "CALL_NOTIFICATION_CHANNEL_ID"
            val importance = android.app.NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                channelId,
                "MtcPub Call",
                importance
            )
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.enableVibration(true)

            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setLegacyStreamType(AudioManager.STREAM_RING)
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .build()
            val ringtoneUriSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            notificationChannel.setSound(ringtoneUriSound, audioAttributes)
            // Once a channel with this id exists, Android keeps its sound and importance, so
            // changes to these settings do not apply to devices that already created it.
            notificationManagerCompat.createNotificationChannel(notificationChannel)

            val bundle = Bundle()
            // Accept passes the caller under the same key, so both the full-screen and Accept
            // paths receive the same model.
            bundle.putParcelable("direct_call_notification", _directCallCallerModel)

            val fullScreenIntent = Intent(context.applicationContext, IncomingCallActivity::class.java)
            fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fullScreenIntent.putExtras(bundle)

            // FLAG_UPDATE_CURRENT replaces the extras of a matching earlier PendingIntent, so the
            // newest caller is delivered.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context.applicationContext,
                0,
                fullScreenIntent,
                getPendingIntentFlags()
            )

            // The full-screen intent launches IncomingCallActivity on a locked or idle screen,
            // otherwise a heads-up appears; setOngoing keeps the user from swiping it away.
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.profile_placeholder)
                .setContentTitle(context.getString(R.string.string_incoming_call))
                .setContentText(_directCallCallerModel.fullName + " " + context.getString(R.string.string_is_calling))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setFullScreenIntent(pendingIntent, true)
                .setOngoing(true)

            // Decline Button
            val declineButtonText = context.getString(R.string.string_decline)
            // An explicit broadcast to IncomingCallController; request code 0 does not clash with
            // the activity intent because broadcast and activity PendingIntents are kept apart.
            val declineBtnCloseIntent = Intent(context, IncomingCallController::class.java).apply {
                putExtra("action", "delete_notification")
            }
            val closePendingIntent = PendingIntent.getBroadcast(
                context.applicationContext,
                0,
                declineBtnCloseIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_ONE_SHOT
            )
            val closeAction = NotificationCompat.Action(
                R.drawable.profile_placeholder,
                declineButtonText,
                closePendingIntent
            )
            builder.addAction(closeAction)

            // Accept Button
            val acceptBtnText = context.getString(R.string.string_accept)
            // CLEAR_TASK starts MainActivity in a fresh task carrying the accept markers and
            // caller.
            val replyIntent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                action = "Accept"
                putExtra("video_call", "AcceptCall")
                putExtra("direct_call_notification", _directCallCallerModel)
            }
            // Request code 1 keeps this PendingIntent distinct from the full-screen one.
            val replyPendingIntent: PendingIntent =
                PendingIntent.getActivity(
                    context,
                    1,
                    replyIntent,
                    getPendingIntentFlags()
                )
            val replyAction =
                NotificationCompat.Action(
                    R.drawable.profile_placeholder,
                    acceptBtnText,
                    replyPendingIntent
                )
            builder.addAction(replyAction)

            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val ringerMode = audioManager.ringerMode
            // In vibrate mode the pattern waits 0 ms, then buzzes 100, pauses 100, buzzes 100.
            // Otherwise it waits 1 s and alternates 1 s buzz and 1 s pause, giving five buzzes
            // over 10 s. On Android 8.0 and later the channel's sound and vibration apply instead.
            if (ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                builder.setVibrate(longArrayOf(0, 100, 100, 100))
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
            } else {
                builder.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000))
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }

            val notification: Notification = builder.build()
            // FLAG_INSISTENT repeats the sound until the notification is cancelled or opened.
            notification.flags = notification.flags or Notification.FLAG_INSISTENT

            // Without the permission nothing is posted and join is skipped, but the timeout still
            // fires closeActivity.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                notificationManagerCompat.notify(100, notification)
                // Suspends this coroutine, not a thread, until the timeout completes or any
                // teardown cancels it.
                _callTimeControllerJob.join()
            }
        }
    }

    /**
     * Rejects the current incoming call via the API, using the caller's userId
     * and the userId from preferences, then cancels the call notification.
     */
    fun rejectCall() {
        // Read from the companion, so a different instance from the one that posted the
        // notification can reject it.
        val otherUserCall = currentCaller
        val currentUser = preferencesStore.getUserId()

        // The API is called only when both user ids are non-null and non-empty; otherwise only the
        // local notification is cleared.
        if (otherUserCall != null && currentUser != null && currentUser.isNotEmpty() && otherUserCall.userId != null && otherUserCall.userId!!.isNotEmpty()) {
            GlobalScope.launch {
                try {
                    val requestBody = CallkitRejectRequest(currentUser, otherUserCall.userId!!)
                    RemoteLogger.log("API", "Rejecting call via API: userId=$currentUser, otherUser=${otherUserCall.userId}")
                    mainRepo.postCallkitReject(requestBody)
                } catch (e: Exception) {
                    RemoteLogger.log("API", "Error rejecting call via API: ${e.message}")
                }
            }
        }
        // Runs at once, without waiting for the API call launched above.
        cancelCallNotification()
    }

    /**
     * FLAG_ONE_SHOT lets each action fire once; FLAG_IMMUTABLE is added on Android 12+.
     */
    private fun getPendingIntentFlags(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    companion object {
        /**
         * Companion fields are shared by every instance, so the last posted call overwrites them.
         */
        private var currentCaller: DirectCallCallerModel? = null
        private var postedCallTimer: Job? = null
        fun getCurrentCaller() = currentCaller
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
