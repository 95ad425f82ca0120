/*
 * Runs compressVideo from a coroutine, moving the work off the calling thread.
 */
package com.welsatia.ui.fragments.chat

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ChatFragment.compressVideoOnIo(file: File) {
    // The caller suspends until compression finishes on the IO dispatcher.
    withContext(Dispatchers.IO) {
        compressVideo(file)
    }
}
