/*
 * Asks the file downloader, when one exists, to fetch a gift's sound as an .mpga file.
 */
package com.welsatia.ui.fragments.chat

import com.welsatia.data.model.GiftItemsModel

private suspend fun ChatFragment.downloadGiftSound(model: GiftItemsModel) {
    fileDownloader?.sendDownloadRequest(
        model.id!!, model.name!! + "sound", ".mpga", model.sound!!
    )
}
