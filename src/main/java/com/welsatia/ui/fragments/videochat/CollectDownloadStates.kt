package com.welsatia.ui.fragments.videochat

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.view.isVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspends for as long as the download flow keeps emitting, and switches onto the main thread for
 * each state's view work.
 */
internal suspend fun VideoChatFragment.collectDownloadStates() {
    fileDownloader.observeDownload().collect { state ->
        when (state) {
            is DownloadState.Progress -> withContext(Dispatchers.Main) {
                logMessage(
                    "Downloading",
                    "Download progress ${state.id} = ${state.progress}% | File = ${state.fileName} | Package = ${state.packageName}"
                )

                // Progress is logged even when the fragment is detached or hidden; only the view
                // updates are skipped.
                if (!isAdded || !isVisible) return@withContext

                pendingItems.forEach { item ->
                    val animationName = SharedHelper.getKey(mainActivity, item.animation, item.animation ?: Constants.SLASH)

                    // An item matches when its name equals the file name and either its animation
                    // key or the stored value for that key equals the package.
                    val isCurrentGift = item.name == state.fileName &&
                            (item.animation == state.packageName || animationName == state.packageName)

                    if (!isCurrentGift || !isAdded) return@forEach

                    // The progress view is inflated lazily, on the first progress event for that
                    // item.
                    if (item.progress.isEmpty()) {
                        logMessage("Downloading", "Loader View Visible")
                        item.progress.inflate()
                    }

                    val progressUpdater = StateFlowHelper.getProgress(item.id)
                    progressUpdater?.value = state.progress

                    // A zero-percent event starts a looper that drives the item's progress flow.
                    // The frame delay set here applies to every ObjectAnimator in the process.
                    if (state.progress == 0) {
                        logMessage("Downloading", "Animator starts")
                        if (ObjectAnimator.getFrameDelay() != 10L) {
                            ObjectAnimator.setFrameDelay(10)
                        }
                        val progressLooper = ProgressLooperHelper(progressUpdater)
                        item.animator = progressLooper
                        progressLooper.next()
                    }
                }
            }

            is DownloadState.Complete -> withContext(Dispatchers.Main) {
                // The in-memory gift list is replaced before the visibility check, so it updates
                // even when the fragment is hidden.
                gifts.setGiftItems(pendingItems)
                logMessage("Downloading", "Download complete ${state.id} | File = ${state.fileName} | Package = ${state.packageName}")

                if (!isAdded || !isVisible) return@withContext

                pendingItems.forEach { item ->
                    val animationName = SharedHelper.getKey(mainActivity, item.animation, item.animation ?: Constants.SLASH)

                    val isCurrentGift = item.name == state.fileName &&
                            (item.animation == state.packageName || animationName == state.packageName)

                    if (!isCurrentGift || !isAdded) return@forEach

                    // The looper started at zero percent is cancelled and released so it stops
                    // pushing progress.
                    item.animator?.cancel()
                    item.animator = null
                    item.progress.progress = 0.0
                    item.progress.visibility = View.GONE

                    item.animations = state.animationFile
                    // Saving runs in a separate coroutine and is not awaited before the item is
                    // marked completed.
                    scope.launch {
                        localData.saveConfig(data = gifts)
                    }
                    item.state = State.COMPLETED
                    item.isCompleted = true
                    item.progress.isVisible = false
                    // Items with fab set go straight to purchase once their file is ready.
                    if (item.fab) gotoPurchase(item = item)
                }
            }
        }
    }
}
