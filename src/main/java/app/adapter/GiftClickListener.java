/*
 * Holds a message adapter, one gift and a CircularPlayerBinding, all fixed at construction. On
 * each click it passes all three unchanged to MessageAdapter.onGiftReady, ignoring the clicked
 * view.
 */
package app.adapter;

import android.view.View;

import app.binding.CircularPlayerBinding;
import com.welsatia.data.model.GiftItemsModel;

public final class GiftClickListener implements View.OnClickListener {
    public final MessageAdapter owner;
    public final GiftItemsModel gift;
    public final CircularPlayerBinding handler;

    public GiftClickListener(MessageAdapter owner, GiftItemsModel gift, CircularPlayerBinding handler) {
        this.owner = owner;
        this.gift = gift;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        MessageAdapter.onGiftReady(owner, gift, handler);
    }
}
