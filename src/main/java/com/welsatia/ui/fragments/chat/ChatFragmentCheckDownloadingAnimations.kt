/*
 * Under the shared downloader mutex, walks the tracked downloads and drops each one that the
 * fragment's downloader reports as complete.
 */
package com.welsatia.ui.fragments.chat

import com.welsatia.data.util.FileDownloader
import kotlinx.coroutines.sync.withLock

suspend fun ChatFragment.checkDownloadingAnimations() {
    val mutex = FileDownloader.mutex
    mutex.withLock {
        if (FileDownloader.downloads.isNotEmpty()) {
            // Removing through the iterator lets entries go during the walk without a concurrent
            // modification error.
            val itr = FileDownloader.downloads.iterator()
            while (itr.hasNext()) {
                val item = itr.next()
                val isDownloadComplete = fileDownloader!!.isDownloadComplete(item.downloadId!!)
                if (isDownloadComplete) itr.remove()
            }
        }
    }
}
