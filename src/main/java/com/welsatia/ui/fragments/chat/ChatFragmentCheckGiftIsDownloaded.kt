/*
 * Plays a gift animation once its JSON file can be read, hiding the tab bar first. The file is
 * read on the IO dispatcher, and any read failure ends the call without playing anything. A gift
 * with a sound plays only after the sound file passes the completeness check against the gift's
 * byte size. Otherwise a new download is requested and nothing plays.
 */
package com.welsatia.ui.fragments.chat

import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.View
import com.welsatia.data.model.GiftItemsModel
import app.binding.MainScreenBinding4
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui3.isSoundFileComplete

suspend fun ChatFragment.checkGiftIsDownloaded(
    it: GiftItemsModel,
    soundFile: File,
    animationFileName: String,
    animationFile: File
) {
    val binding = binding as MainScreenBinding4
    binding.tabsLayout.visibility = View.GONE
    val animationJsonFileContent = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            animationFile.readText()
        }.getOrNull()
    }

    if (animationJsonFileContent == null) return


    if (!it.sound.isNullOrEmpty()) {
        val isSndCompleted = isSoundFileComplete(soundFile, it.soundByte)

        if (!isSndCompleted) {
            requestGiftDownload(it)
        } else {
            // The old player is released before a new one replaces it, so only one player is held
            // at a time.
            mediaPlayer?.release()
            try {
                mediaPlayer = MediaPlayer.create(
                    activity,
                    Uri.fromFile(soundFile.absoluteFile)
                )
            } catch (e: Exception) {
                Log.e("ChatFragment", "Sound creation failed: $e")
            }

            playGiftAnimation(animationJsonFileContent, animationFileName, true)

        }
    } else {
        playGiftAnimation(animationJsonFileContent, animationFileName, false)
    }
}
