package com.welsatia.ui.fragments.chat

import com.welsatia.data.model.GiftItemsModel

private class GiftItemIgnoredListener(
    private val fragment: ChatFragment
) : Function1<GiftItemsModel?, Unit> {

    /**
     * Consumes every gift event, null included, without affecting the fragment.
     */
    override fun invoke(model: GiftItemsModel?) {
        // Nothing to do for this gift event
    }
}
