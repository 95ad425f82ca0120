/*
 * Raises the shared phoneVerifyUIUpdate flag to true when the fragment has user photos, and never
 * resets it to false.
 */
package com.welsatia.ui.fragments.editprofile

internal class ProfileUpdateCheck(
    private val fragment: EditProfileFragment
) {
    suspend fun run() {
        if (fragment.hasUserPhotos()) {
            EditProfileFragment.phoneVerifyUIUpdate.value = true
        }
    }
}
