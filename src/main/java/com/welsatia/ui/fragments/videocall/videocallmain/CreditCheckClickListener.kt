/*
 * Click handler that decides whether a video call may start. Inside the fragment's lifecycle scope
 * it first requires both camera and audio permissions, then either a positive coin balance or the
 * affiliate user type. An eligible user goes straight to startVideoCall. A user without coins
 * instead sees a credit-run-out dialog listing online users, wired to coin-purchase and later
 * listeners. Missing permissions are requested through the fragment's launcher.
 */
package com.welsatia.ui.fragments.videocall.videocallmain

import android.Manifest
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welsatia.data.enums.UserType
import com.welsatia.ui.dialogs.creditRunOut.CreditRunOutDialog
import app.binding.MainSlideBinding
import kotlinx.coroutines.launch
import listeners.CoinPurchaseListener
import listeners.LaterClickListener

class CreditCheckClickListener(
    val binding: MainSlideBinding,
    val fragment: VideoCallFragment
)  : (View) -> Unit {
    override fun invoke(button: View) {
        fragment.lifecycleScope.launch {

            if (fragment.hasCameraPermission && fragment.hasRecordAudioPermission) {

                // An affiliate starts the call even with a zero or negative balance, while
                // everyone else needs at least one coin.
                if (fragment.localData.getCoinBalance() > 0 || fragment.localData.getUserType() == UserType.AFFILIATE) {
                    fragment.startVideoCall()
                } else {
                    // Users still on a default avatar are left out of the dialog's list
                    val list = fragment.onlineUsersSlider?.getUsers()?.filter {
                        it.profilePhoto?.contains("default-avatars") != true
                    }
                    CreditRunOutDialog().apply {
                        // If there is no slider, userList stays null; otherwise the filtered users
                        // are copied into an ArrayList.
                        userList = list?.let { ArrayList(it) }
                    }.addCoinPurchaseListener(CoinPurchaseListener(binding, fragment))
                        .addLaterListener(LaterClickListener(fragment))
                        .show(fragment.childFragmentManager)
                }
            } else {

                // Only the missing permissions are requested: both of them, just the camera, or
                // just audio.
                if (!fragment.hasCameraPermission && !fragment.hasRecordAudioPermission) {
                    fragment.videoPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                        )
                    )
                } else if (!fragment.hasCameraPermission) {
                    fragment.videoPermissionLauncher.launch(
                        arrayOf(Manifest.permission.CAMERA)
                    )
                } else if (!fragment.hasRecordAudioPermission) {
                    fragment.videoPermissionLauncher.launch(
                        arrayOf(Manifest.permission.RECORD_AUDIO)
                    )
                }
            }
        }
    }
}
