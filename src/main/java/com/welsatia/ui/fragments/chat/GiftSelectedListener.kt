/*
 * Gift-selection callback that passes the chosen gift, possibly null, unchanged to the fragment's
 * giftItemClickListener.
 */
package com.welsatia.ui.fragments.chat

import com.welsatia.data.model.GiftItemsModel

/**
 * Function1 implementation for onGiftSelected callback.
 */
private class GiftSelectedListener(
    private val fragment: ChatFragment
) : Function1<GiftItemsModel?, Unit> {

    override fun invoke(model: GiftItemsModel?) {
        fragment.giftItemClickListener(model)
    }
}
