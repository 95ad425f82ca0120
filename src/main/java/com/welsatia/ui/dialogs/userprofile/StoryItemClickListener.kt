/*
 * Forwards each story item click to the owning UserProfileFragment, so the fragment's handler can
 * be passed where a plain function is expected.
 */
package com.welsatia.ui.dialogs.userprofile

import com.welsatia.data.model.StoriesListModelV2

class StoryItemClickListener(private val receiver: UserProfileFragment): (StoriesListModelV2) -> Unit {
    override fun invoke(model: StoriesListModelV2) {
        receiver.storyItemClickListener(model)
    }
}
