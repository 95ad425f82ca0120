/*
 * Sets the shared phoneVerifyUIUpdate flag to true when the fragment reports user photos, and
 * otherwise leaves it unchanged.
 */
package com.welsatia.ui.fragments.editprofile

internal class PhoneVerifyRefresh(
    private val fragment: EditProfileFragment
) {
    suspend fun run() {
        if (fragment.hasUserPhotos()) {
            EditProfileFragment.phoneVerifyUIUpdate.value = true
        }
    }
}
