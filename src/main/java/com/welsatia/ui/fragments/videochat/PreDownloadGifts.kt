package com.welsatia.ui.fragments.videochat

import android.os.Environment
import kotlinx.coroutines.delay
import java.io.File

/**
 * Returns at once when no config is stored. Items with no id or animation are skipped.
 */
internal suspend fun VideoChatFragment.preDownloadGifts() {
    val gifts = localData.getConfig()?.gifts ?: return
    gifts.giftItems?.forEach { giftItem ->
        val animationPackage = giftItem.id ?: return@forEach
        val animationKey = giftItem.animation ?: return@forEach
        val externalDir = mainActivity.getExternalFilesDir(Environment.getDownloadCacheDirectory().absolutePath)
        // The file is named after the id, so an existing non-empty file means no request is sent.
        val animationFile = File(externalDir, "$animationPackage.json")
        if (!animationFile.exists() || animationFile.length() == 0L) {
            fileDownloader.sendDownloadRequest(
                title = animationPackage,
                description = giftItem.name ?: "gift",
                fileEx = ".json",
                url = animationKey
            )
            // The pause follows only a sent request, so cached items add no wait.
            delay(2000) // Delay between downloads
        }
    }
}
