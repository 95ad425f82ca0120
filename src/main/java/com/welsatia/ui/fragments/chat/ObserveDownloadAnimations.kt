/*
 * Collects download events into a DownloadAnimationCollector, or returns at once when there is no
 * downloader.
 */
package com.welsatia.ui.fragments.chat

internal suspend fun ChatFragment.observeDownloadAnimations() {
    fileDownloader?.observeDownload()?.collect(DownloadAnimationCollector(this))
}
