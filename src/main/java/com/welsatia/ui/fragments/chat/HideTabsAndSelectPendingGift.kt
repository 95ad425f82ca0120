/*
 * Hides the tab strip and checks whether the pending gift is downloaded.
 */
package com.welsatia.ui.fragments.chat

import android.view.View

fun ChatFragment.hideTabsAndSelectPendingGift() {
    binding.tabsLayout.visibility = View.GONE
    checkGiftIsDownloaded(pendingGiftId)
}
