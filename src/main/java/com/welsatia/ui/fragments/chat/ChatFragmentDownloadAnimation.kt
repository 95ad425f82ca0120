/*
 * Requests the gift's animation URL as a .json download titled with the gift id, and does nothing
 * when no downloader is set.
 */
package com.welsatia.ui.fragments.chat

import com.welsatia.data.model.GiftItemsModel

suspend fun ChatFragment.downloadAnimation(it: GiftItemsModel) {
    fileDownloader?.sendDownloadRequest(
        title = it.id!!,
        description = it.name!!,
        fileEx = ".json",
        url = it.animation!!
    )
}
