/*
 * Makes sure notifications may be posted before onConnectionCheck runs. If the permission is
 * already granted, it proceeds at once; otherwise it either shows an explanatory dialog or asks
 * through the fragment's request launcher.
 */
package com.welsatia.ui.fragments.videocall.videocallmain

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.welsatia.ui.dialogs.permission.NotificationPermissionDialog
import listeners.NotificationAllowListener

internal fun VideoCallFragment.takeNotificationPermission() {

    val checkSelfPermission = ContextCompat.checkSelfPermission(
        mainActivity.baseContext,
        Manifest.permission.POST_NOTIFICATIONS
    )

    if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
       onConnectionCheck()
    } else {
        val shouldShow =
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)

        // When the system reports that a rationale should be shown, the dialog's allow listener
        // takes over instead of an immediate system prompt.
        if (shouldShow) {

            NotificationPermissionDialog().addAllowListener(NotificationAllowListener(this))
                .show(childFragmentManager)
        } else {
            requestPermissionLauncher.launch(
                Manifest.permission.POST_NOTIFICATIONS
            )
        }
    }

}
