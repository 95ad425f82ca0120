/*
 * Compresses a gallery-picked video file by handing it to compressVideo.
 */
package com.welsatia.ui.fragments.chat

import java.io.File

fun ChatFragment.compressPickedVideo(file: File) {
    compressVideo(file)
}
