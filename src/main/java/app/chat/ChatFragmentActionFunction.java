/*
 * Kotlin one-argument callback bound to a ChatFragment. The variant fixed at construction picks
 * what happens when a Boolean arrives: variant 0 navigates the fragment to a fixed destination,
 * and every other variant returns whatever ChatFragment.onActionConfirmed returns.
 */
package app.chat;

import app.ui3.NavControllerExtKt;

import com.welsatia.R;
import com.welsatia.ui.fragments.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatFragmentActionFunction
implements Function1 {
    public final int variant;
    public final ChatFragment fragment;

    public ChatFragmentActionFunction(ChatFragment chatFragment, int variant) {
        this.variant = variant;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean)value).booleanValue();
        // Only variant decides the branch; the Boolean is unboxed for its type check and its value
        // is discarded.
        switch (this.variant) {
            case 0:
                int destinationId = R.id.id_0086;
                NavControllerExtKt.navigateFromFragment(this.fragment, destinationId, null);
                return Unit.INSTANCE;
            default:
                return ChatFragment.onActionConfirmed(this.fragment);
        }
    }
}
