/*
 * Queues the gift's JSON animation download and, when the gift has a sound, an .mpga download
 * under its name plus "sound".
 */
package com.welsatia.ui.fragments.videochat

import com.welsatia.data.model.GiftItemsModel

suspend fun VideoChatFragment.requestGiftDownload(item: GiftItemsModel) {

    fileDownloader.sendDownloadRequest(item.id!!,item.name!!,".json",item.animation!!)

    if (!item.sound.isNullOrEmpty())
        fileDownloader.sendDownloadRequest(item.id!!,item.name!!+"sound",".mpga",item.sound!!)
}
