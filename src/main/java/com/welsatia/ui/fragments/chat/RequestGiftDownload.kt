/*
 * Queues download of a gift's animation and, if present, its sound file.
 */
package com.welsatia.ui.fragments.chat

import com.welsatia.data.model.GiftItemsModel

private suspend fun ChatFragment.requestGiftDownload(rawModel: GiftItemsModel) {
    // Nothing is queued when fileDownloader is null; a null id, name or animation throws.
    fileDownloader?.sendDownloadRequest(rawModel.id!!, rawModel.name!!, ".json", rawModel.animation!!)
    // The sound gets a name suffix, so its file differs from the animation's.
    if (!rawModel.sound.isNullOrEmpty()) {
        fileDownloader?.sendDownloadRequest(rawModel.id!!, rawModel.name!! + "sound", ".mpga", rawModel.sound!!)
    }
}
