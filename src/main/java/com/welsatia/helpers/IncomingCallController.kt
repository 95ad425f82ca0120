/*
 * Handles broadcasts from the call notification by reading the "action" extra on a background
 * coroutine. "close_activity" rebroadcasts a close-activity intent through a PendingIntent, and
 * "delete_notification" rejects the call. Any other or missing action does nothing, and every
 * error thrown inside the coroutine is swallowed.
 */
package com.welsatia.helpers

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IncomingCallController : BroadcastReceiver() {

    @OptIn(DelicateCoroutinesApi::class)
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return

        GlobalScope.launch {
            try {
                val action = intent?.getStringExtra("action")

                when (action) {
                    "close_activity" -> {
                        val intent = Intent("android.intent.CLOSE_ACTIVITY")
                        // Android 12 (API 31) and later require every PendingIntent to state its
                        // mutability, so FLAG_IMMUTABLE is added only there.
                        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        } else {
                            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        }

                        // Send the intent
                        pendingIntent.send()
                    }

                    "delete_notification" -> {
                        // Handle deletion
                        val notificationManager = NotificationManager(context)
                        notificationManager.rejectCall()
                    }
                }

            } catch (_: Throwable) { }
        }
    }
}
