/*
 * Kotlin one-argument callback that casts its argument to GiftItemsModel and forwards it with the
 * bound ChatFragment. The constructor-set variant picks the target: 0 goes to onGiftSelected, any
 * other value to onGiftSent, and that method's result is returned.
 */
package app.chat;

import com.welsatia.data.model.GiftItemsModel;
import com.welsatia.ui.fragments.chat.ChatFragment;

import kotlin.jvm.functions.Function1;

public final class ChatFragmentGiftDispatcher
implements Function1 {
    public final int variant;
    public final ChatFragment fragment;

    public ChatFragmentGiftDispatcher(ChatFragment chatFragment, int variant) {
        this.variant = variant;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // A non-GiftItemsModel argument throws ClassCastException; null passes the cast.
                return ChatFragment.onGiftSelected(this.fragment, (GiftItemsModel)value);
            default:
                return ChatFragment.onGiftSent(this.fragment, (GiftItemsModel)value);
        }
    }
}
