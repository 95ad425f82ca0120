/*
 * Hands a tap to MessageAdapter's gift handler, passing the adapter, the gift and the player
 * controls binding captured when the listener was created, so each listener serves one gift row.
 */
package app.adapter;

import app.binding.PlayerControlsBinding;

import android.view.View;

import com.welsatia.data.model.GiftItemsModel;

public final class GiftClickListener2 implements View.OnClickListener {

    public final MessageAdapter sender;
    public final GiftItemsModel gift;
    public final PlayerControlsBinding binding;

    public GiftClickListener2(MessageAdapter sender, GiftItemsModel gift, PlayerControlsBinding binding) {
        this.sender = sender;
        this.gift = gift;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        MessageAdapter.onGiftReadyText(sender, gift, binding);
    }
}
