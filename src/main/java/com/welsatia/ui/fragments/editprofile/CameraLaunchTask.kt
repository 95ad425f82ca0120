/*
 * Shows a wait-for-verification alert dialog over the fragment's activity, but only while the
 * fragment is attached; any exception raised along the way becomes an error toast.
 */
package com.welsatia.ui.fragments.editprofile

import com.welsatia.R
import app.ban.AppUtils

internal class CameraLaunchTask(
    private val fragment: EditProfileFragment
) {
    suspend fun run() {
        try {
            if (fragment.isAdded) {
                AppUtils.showDialog(
                    fragment.mainActivity,
                    message = fragment.getString(R.string.alert_wait_for_verification)
                )
            }
        } catch (e: Exception) {
            fragment.showErrorToast()
        }
    }
}
