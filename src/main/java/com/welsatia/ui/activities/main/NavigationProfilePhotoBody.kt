/*
 * Shows the first profile photo, at its small size, in the navigation avatar through Coil.
 */
package com.welsatia.ui.activities.main

import coil.imageLoader
import coil.load

internal suspend fun MainActivity.loadNavigationProfilePhotoBody() {
    // Stops when there is no profile or no photos, leaving the avatar unchanged.
    if (localData.getProfile()?.photos.isNullOrEmpty()) return
    val imageView = binding.avatar

    val shortProfilePhotoURL = localData.getProfile()?.photos?.get(0)?.urls?.small?.url

    imageView.load(
        data = shortProfilePhotoURL.toString(),
        imageLoader = imageView.context.imageLoader
    )
}
