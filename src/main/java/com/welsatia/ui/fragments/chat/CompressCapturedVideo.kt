/*
 * Compresses a camera-captured video file by handing it to compressVideo.
 */
package com.welsatia.ui.fragments.chat

import java.io.File

fun ChatFragment.compressCapturedVideo(file: File) {
    compressVideo(file)
}
