/*
 * Queues file downloads through the system DownloadManager and tracks them in a list that every
 * instance shares through the companion object. sendDownloadRequest enqueues a request and records
 * its id. observeDownload polls that list and emits each entry once its status is successful or
 * failed, then removes it. checkPendingDownloads drops entries that have already succeeded. Every
 * change to the list is made while holding the companion mutex.
 */
package com.welsatia.data.util

import com.welsatia.data.model.GiftItemsModel

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.model.DownloadAnimationModel

class FileDownloader(private val context: Context) {
    private var downloadManager: DownloadManager

    init {
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Reads the row for this id and returns true only when its status is STATUS_SUCCESSFUL; a
     * failed or running download, or a missing row, gives false.
     */
    fun isDownloadComplete(downloadId: Long): Boolean {
        var success = false
        try {
            val query = DownloadManager.Query().setFilterById(downloadId)
            success = downloadManager.query(query).use { cursor ->
                val status = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                cursor.moveToFirst() && cursor.getInt(status) == DownloadManager.STATUS_SUCCESSFUL
            }
        } catch (e: Exception) {
            // any query failure counts as not complete
        }
        return success
    }

    /**
     * The flow never completes on its own and each collector runs its own polling loop, so
     * collection ends only by cancelling it.
     */
    fun observeDownload(): Flow<DownloadAnimationModel> = flow {
        while (true) {
            // take a safe snapshot under lock
            val snapshot = mutex.withLock { downloads.toList() }

            // nothing to watch yet, check again shortly
            if (snapshot.isEmpty()) {
                delay(500)
                continue
            }

            // query each download in turn
            for (download in snapshot) {
                val downloadId = download.downloadId ?: continue

                // The cursor query runs on the IO dispatcher and yields null when the id has no
                // row or no status column; such entries stay in the list and are checked again on
                // the next pass.
                val status = withContext(Dispatchers.IO) {
                    try {
                        val query = DownloadManager.Query().setFilterById(downloadId)
                        downloadManager.query(query).use { cursor ->
                            if (cursor.moveToFirst()) {
                                val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                                if (columnIndex >= 0) cursor.getInt(columnIndex) else null
                            } else null
                        }
                    } catch (e: IllegalArgumentException) {
                        Log.e("FileDownloader", "observeDownload query error: $e")
                        DownloadManager.STATUS_FAILED
                    } catch (e: Exception) {
                        Log.e("FileDownloader", "observeDownload query error: $e")
                        DownloadManager.STATUS_FAILED
                    }
                }

                // Exceptions were mapped to STATUS_FAILED above, so a download whose query throws
                // is emitted and dropped like one that finished or failed.
                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                    emit(download)
                    mutex.withLock {
                        downloads.remove(download)
                    }
                }
            }

            // delay outside of lock
            delay(1000)
        }
    }

    suspend fun sendDownloadRequest(title: String, description: String, fileEx : String, url : String) {
        try {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            request.setTitle(title)
            request.setDescription(description)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            // The file name is title plus extension, so title "42" with ".json" gives "42.json",
            // in a subfolder of the app's external files directory named by the download cache
            // path.
            request.setDestinationInExternalFilesDir(
                context,
                Environment.getDownloadCacheDirectory().absolutePath,
                title + fileEx
            )
            val downloadId = downloadManager.enqueue(request)

            // protect shared list
            mutex.withLock {
                // The entry holds the title and the new id, with two empty strings;
                // observeDownload and checkPendingDownloads both read this list.
                downloads.add(DownloadAnimationModel(title, downloadId, "", ""))
            }
        } catch (e: Exception) {
            Log.e("FileDownloader", "sendDownloadRequest: " + e)
        }
    }

    /** Queues the gift's animation as <giftId>.json, where the chat screen looks for it. */
    suspend fun downloadAnimation(gift: GiftItemsModel) =
        sendDownloadRequest(gift.id.toString(), gift.name.toString(), ".json", gift.animation.toString())

    /** Queues the gift's sound as <giftId>.mpga, where the chat screen looks for it. */
    suspend fun downloadSound(gift: GiftItemsModel) =
        sendDownloadRequest(gift.id.toString(), gift.name.toString(), ".mpga", gift.sound.toString())

    /** Drops the queued downloads that have already finished, as the gifts dialog does when it opens. */
    suspend fun checkPendingDownloads() = mutex.withLock {
        val iterator = downloads.iterator()
        while (iterator.hasNext()) {
            val downloadId = iterator.next().downloadId ?: continue
            // isDownloadComplete reports only success, so failed downloads remain for
            // observeDownload to emit. The query runs on the caller's dispatcher while the mutex
            // is held.
            if (isDownloadComplete(downloadId)) iterator.remove()
        }
    }

    companion object {
        /**
         * Kept in the companion so that a download queued through one instance is seen by
         * observers of another.
         */
        internal var downloads = Collections.synchronizedList(mutableListOf<DownloadAnimationModel>())
        internal val mutex = Mutex()
    }
}
