/*
 * Kotlin one-argument callback on a ChatFragment whose constructor-set variant decides what a
 * Boolean argument does. Variant 0 discards it and navigates to a fixed destination; any other
 * variant passes it to ChatFragment.onOptionChanged and returns that result.
 */
package app.chat;

import app.ui3.NavControllerExtKt;

import com.welsatia.R;
import com.welsatia.ui.fragments.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatFragmentBooleanFunction
implements Function1 {
    public final int variant;
    public final ChatFragment fragment;

    public ChatFragmentBooleanFunction(ChatFragment chatFragment, int variant) {
        this.variant = variant;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean flag = (Boolean)value;
        switch (this.variant) {
            case 0:
                flag.booleanValue();
                int destinationId = R.id.id_0086;
                NavControllerExtKt.navigateFromFragment(this.fragment, destinationId, null);
                return Unit.INSTANCE;
            default:
                // Auto-unboxing here throws NullPointerException if null was passed, before
                // onOptionChanged is reached.
                boolean enabled = flag;
                return ChatFragment.onOptionChanged(this.fragment, enabled);
        }
    }
}
