package com.welsatia.ui.fragments.videochat

import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import app.ui3.isSoundFileComplete
import com.welsatia.data.model.GiftItemsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

    internal suspend fun VideoChatFragment.checkGiftIsDownloaded(
        giftItemModel: GiftItemsModel?,
        soundFile: File,
        giftId: String,
        lottieFile: File
    ) {
        val lottieContent: String? = withContext(Dispatchers.IO) {
            readJsonString(lottieFile)
        }

        // giftItemModel must be non-null from here on; the !! below throws otherwise.
        if (lottieContent == null) {
            // Cannot display Lottie without content, proceed to queue next
            clearAnimating()
            onGiftQueueRequested()
            return
        }

        // Check if sound is needed and downloaded
        val needsSound = !giftItemModel!!.sound.isNullOrEmpty()
        // Gifts with a null or empty sound play the animation without audio.
        if (!needsSound) {
            playLottieAnimation(lottieContent, giftId, false)
            return
        }
        val expectedSize = giftItemModel.soundByte
        val isSoundReady = isSoundFileComplete(soundFile, expectedSize)

        if (isSoundReady) {
            try {
                // Releases any previous player before replacing it, so only one player is held.
                mediaPlayer?.release()
               mediaPlayer = MediaPlayer.create(activity, Uri.fromFile(soundFile.absoluteFile))
                
            } catch (e: Exception) {
                // Handle sound creation error, but still try to play animation
                Log.e("VideoChatFragment", "Sound creation failed: $e")
            }
            // Play Lottie even if the sound could not be created
            playLottieAnimation(lottieContent, giftId, true)
        } else {
            // Sound is needed but not fully downloaded, trigger download
            Log.i("VideoChatFragment", "Sound not ready for gift $giftId")
            // Check retry count before requesting
            val currentRetries = giftRetryCounts[giftId] ?: 0
            // Only the first miss for a gift requests a download; e.g. a third miss sees a count
            // of 2, skips the request and stores 3.
            if (currentRetries == 0) { // Only request download on the first failure for this instance
                requestGiftDownload(giftItemModel)
            }
            giftRetryCounts[giftId] = currentRetries + 1 // Increment retry count

            // Since we can't play, proceed to queue next
            clearAnimating()
            onGiftQueueRequested()
        }
    }
