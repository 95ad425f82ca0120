/*
 * Runs the suspending avatar-load body on the main dispatcher within the activity's lifecycle
 * scope.
 */
package com.welsatia.ui.activities.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun MainActivity.loadNavigationProfilePhoto() = lifecycleScope.launch(Dispatchers.Main) {
    loadNavigationProfilePhotoBody()
}
