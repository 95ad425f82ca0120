/*
 * Forwards each story item long click to the owning UserProfileFragment, so the fragment's handler
 * can be passed where a plain function is expected.
 */
package com.welsatia.ui.dialogs.userprofile

import com.welsatia.data.model.StoriesListModelV2

class StoryItemLongClickListener(private val receiver: UserProfileFragment): (StoriesListModelV2) -> Unit {
    override fun invoke(list: StoriesListModelV2) {
        receiver.storyItemLongClickListener(list)
    }
}
