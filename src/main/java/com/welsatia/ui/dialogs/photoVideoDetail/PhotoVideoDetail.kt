/*
 * Shows one chat message's photo or video in a dialog, using the mode and message that newInstance
 * stores in the companion before the dialog is shown. onViewCreated reads both fields. Photos are
 * loaded from model.content into the thumbnail with Coil. Videos are played with an ExoPlayer,
 * which uses an HLS or a progressive media source depending on whether the URL mentions m3u8. A
 * player listener hides the header once playback buffers or is ready. onDestroy stops and releases
 * the player, and tapping the thumbnail stops any video and closes the dialog.
 */
package com.welsatia.ui.dialogs.photoVideoDetail

import app.model.MessageHistoryModel

import app.binding.VideoPlayerBinding

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import coil.Coil
import coil.request.ImageRequest

import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment

import viewmodel.DialogViewModel

class PhotoVideoDetail() : BaseDialogFragment<VideoPlayerBinding, DialogViewModel>() {

    override val viewModelClass = DialogViewModel::class
    override val layoutId: Int = R.layout.dialog_photovideodetail
    /**
     * Filled from model.content only in video mode; preparePlayer reads it to choose and build the
     * media source.
     */
    private var videoUrl = ""
    /**
     * Null until preparePlayer builds it and again after onDestroy releases it, so the null check
     * in preparePlayer decides whether a new player is built.
     */
    private var player: ExoPlayer? = null
    /**
     * One HTTP factory is shared by both media source builders, so progressive and HLS streams are
     * fetched the same way.
     */
    private val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()


    /**
     * Both fields are shared by every instance and must be assigned before the dialog's view is
     * created. A dialog restored without them dismisses itself.
     */
    companion object {
        lateinit var model: MessageHistoryModel
        lateinit var type: String

        private fun isReady() = ::model.isInitialized && ::type.isInitialized

        /** Sets the shared type and model, then gives the dialog that shows them. */
        fun newInstance(type: String, model: MessageHistoryModel): PhotoVideoDetail {
            this.type = type
            this.model = model
            return PhotoVideoDetail()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = true
        if (!isReady()) {
            dismissAllowingStateLoss()
            return
        }

        binding.header.visibility = View.VISIBLE
        // A type other than "image" or "video" loads nothing and leaves the header visible, though
        // the thumbnail tap still closes the dialog.
        when (type) {
            "image" -> {
                binding.footer.visibility = View.GONE
                binding.controls.visibility = View.VISIBLE
                val image = binding.thumbnail
                val imageUrl = model.content
                // Coil's loader is taken from the view's context; enqueue returns at once and the
                // picture is set on the thumbnail when loading finishes.
                val imageLoader = Coil.imageLoader(image.context)
                val request = ImageRequest.Builder(image.context)
                    .data(imageUrl)
                    .target(image)
                    .build()
                imageLoader.enqueue(request)
                binding.header.visibility = View.GONE
            }

            "video" -> {
                binding.footer.visibility = View.VISIBLE
                binding.controls.visibility = View.GONE
                binding.header.visibility = View.VISIBLE
                videoUrl = model.content
                preparePlayer()
            }
        }
        initListeners()

    }

    @OptIn(UnstableApi::class)
    private fun preparePlayer() {
        if(player == null){
            player = ExoPlayer.Builder(requireContext()).build()
            binding.player.player = player
            // The choice is a plain substring test: a path ending in index.m3u8 gets an HLS
            // source, and one ending in clip.mp4 gets a progressive source.
            val mediaSource = if (videoUrl.contains("m3u8")) getHlsMediaSource() else getProgressiveMediaSource()
            player?.setMediaSource(mediaSource)
            player?.prepare()
            player?.addListener(playerListener)
            // With playWhenReady set, playback begins as soon as enough media is buffered after
            // prepare.
            player?.playWhenReady = true
            player?.play()
        }

    }

    @OptIn(UnstableApi::class)
    private fun getProgressiveMediaSource(): MediaSource {
        val dataSourceFactory = dataSourceFactory
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.Builder().setUri(Uri.parse(videoUrl)).build())
        return mediaSource
    }

    @OptIn(UnstableApi::class)
    private fun getHlsMediaSource(): MediaSource {
        val dataSourceFactory = dataSourceFactory
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.Builder().setUri(videoUrl).build())
        return mediaSource
    }

    /**
     * Both buffering and ready hide the header, so it stays shown only while the player is idle or
     * ended; other states leave it unchanged.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    binding.header.visibility = View.GONE
                }
                Player.STATE_READY -> {
                    binding.header.visibility = View.GONE
                }
                else -> {
                }
            }
        }
    }

    private fun pauseVideo() {
        // Checking isReady first keeps the type read from throwing when the dialog was dismissed
        // before the fields were set.
        if (isReady() && type == "video") {
            player?.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped, then released to free its decoder and network resources, then
        // cleared so that a later preparePlayer would build a fresh one.
        pauseVideo()
        player?.release()
        player = null
    }

    private fun initListeners() {
        // In both modes a tap on the thumbnail closes the dialog; in video mode playback is
        // stopped first.
        binding.thumbnail.setOnClickListener {
            pauseVideo()
            this.dismissAllowingStateLoss()
        }
    }
}
