/*
 * Receives download events and passes each animation id to the gift adapter's updateDownloadStatus
 * when that adapter is initialised. When the id equals the fragment's pendingGiftId, it also hides
 * the tabs and selects that gift.
 */
package com.welsatia.ui.fragments.chat

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.model.DownloadAnimationModel

class DownloadAnimationCollector(
    private val fragment: ChatFragment
) : FlowCollector<DownloadAnimationModel> {

    override suspend fun emit(value: DownloadAnimationModel) {
        // giftAdapter is lateinit and may not be set up yet
        val giftAdapter = try { fragment.giftAdapter } catch (e: UninitializedPropertyAccessException) { null }
        // animationId must be non-null here or this throws.
        giftAdapter?.updateDownloadStatus(value.animationId!!)
        if (value.animationId == fragment.pendingGiftId) {
            // Switched to Main because the call changes view visibility.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.hideTabsAndSelectPendingGift()
            }
        }
    }
}
