/*
 * Plays a video fetched over HTTP from a URI kept in a string resource, inside a dialog whose
 * action button dismisses it. The player is built in preparePlayer when the view is created, and
 * again on resume if none exists. releasePlayer runs on pause, stop and destroy: it saves the
 * position and play flag, frees the player and nulls the field. A null field is what tells
 * onResume to build a new player, which then seeks to the saved position.
 */
package com.welsatia.ui.dialogs.monetizationVideoDialog

import android.os.Bundle
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import app.binding.PlayerBaseBinding
import kotlin.reflect.KClass

class MonetizationVideoDialog : BaseDialogFragment<PlayerBaseBinding, MonetizationVideoViewModel>() {
    override val layoutId = R.layout.dialog_moneetizationvideo

    /**
     * These two fields outlive each player, so a rebuilt player starts from where the released one
     * left off.
     */
    private var playWhenReady = true
    private var playbackPosition = 0L
    /**
     * This is null whenever no player holds resources, and onResume tests for that.
     */
    private var exoPlayer: ExoPlayer? = null

    override val viewModelClass: KClass<MonetizationVideoViewModel>
        get() = MonetizationVideoViewModel::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        preparePlayer()
        binding.actionButton.setOnClickListener { dismiss() }
    }

    private fun preparePlayer() {
        // A new player is built on every call. onViewCreated runs before onResume, so the first
        // resume finds this set and does not build a second one.
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        (exoPlayer as? ExoPlayer)?.playWhenReady = true
        binding.player.player = exoPlayer

        // The media is read as a single progressive file over plain HTTP.
        val dataSourceFactory = androidx.media3.datasource.DefaultHttpDataSource.Factory()
        val mediaItem = getString(R.string.player_route).let { MediaItem.fromUri(it) }

        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        exoPlayer?.setMediaSource(mediaSource)
        // The seek is set before prepare so loading starts at the saved position, which is 0 on
        // the first build.
        exoPlayer?.seekTo(playbackPosition)
        exoPlayer?.playWhenReady = playWhenReady
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
    }

    private fun releasePlayer() {
        exoPlayer?.let { player ->
            playbackPosition = player.currentPosition
            playWhenReady = player.playWhenReady
            player.release()
            // Nulling the field makes later calls from onStop or onDestroy do nothing, so the
            // player is released only once.
            exoPlayer = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        if (exoPlayer == null) {
            preparePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }
}
