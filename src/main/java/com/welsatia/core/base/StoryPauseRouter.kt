/*
 * Acts by routeId when invoked: route 0 creates a loader for a BaseDialogFragment. Any other id
 * pauses a video story's player, then deletes the current story on a ShowStoryFragment.
 */
package com.welsatia.core.base

import androidx.fragment.app.Fragment
import com.welsatia.enums.StoryType
import com.welsatia.ui.fragments.showstory.ShowStoryFragment

class StoryPauseRouter(@JvmField val fragment: Fragment, @JvmField val routeId: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (routeId) {
            0 -> BaseDialogFragment.createLoader(fragment as BaseDialogFragment<*, *>)
            else -> {
                val storyFragment = fragment as ShowStoryFragment
                run {
                    // Playback is stopped only for video stories, before the delete.
                    if (storyFragment.getStoryType() == StoryType.VIDEO.text) storyFragment.player.playWhenReady =
                        false
                    storyFragment.deleteCurrentStory()
                }
            }
        }
    }
}
