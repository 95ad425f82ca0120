/*
 * After a fixed pause, asks the photo list's adapter to reload its items.
 */
package com.welsatia.ui.fragments.editprofile

import app.adapter.PhotoAdapter
import app.binding.ProfileFormBase
import kotlinx.coroutines.delay

internal class PhotoReloadTask(
    private val fragment: EditProfileFragment
) {
    // Waits before refreshing the photo list.
    suspend fun run() {
        // The pause is 3000 ms; if the coroutine is cancelled during it, no refresh happens.
        delay(3000)
        val adapter = (fragment.binding as ProfileFormBase).listView.adapter as PhotoAdapter
        adapter.refreshItems()
    }
}
