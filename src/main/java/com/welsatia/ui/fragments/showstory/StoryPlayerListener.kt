package com.welsatia.ui.fragments.showstory

import androidx.media3.common.C
import androidx.media3.common.Player
import com.welsatia.enums.StoryType

class StoryPlayerListener(private val fragment: ShowStoryFragment) : androidx.media3.common.Player.Listener {
    private var progressStarted = false

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            val duration = fragment.player.duration
            // Progress needs a known duration, since C.TIME_UNSET means it is not known yet; own
            // stories skip the bar because they loop. It starts once per video.
            if (duration != C.TIME_UNSET && !fragment.isMyStories && !progressStarted) {
                progressStarted = true
                fragment.startProgressAnimation(
                    fragment.listProgressBar[fragment.storyIndex],
                    duration,
                    StoryType.VIDEO.text
                )
            }
        }
        if (playbackState == Player.STATE_ENDED) {
            // Own stories loop from the start; others move on to the next story
            if (fragment.isMyStories) {
                fragment.player.seekTo(0L)
            } else {
                // The finished player is released and unhooked before moving on; playerListener
                // must be non-null here.
                fragment.player.release()
                fragment.player.removeListener(fragment.playerListener!!)
                fragment.advanceToNextStory()
            }
        }
    }
}
