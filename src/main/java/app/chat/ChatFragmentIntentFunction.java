/*
 * Kotlin one-argument callback whose expected argument type depends on the variant fixed at
 * construction. Variant 0 expects a Boolean, ignores its value and navigates the bound
 * ChatFragment to a fixed destination; any other variant expects an Intent and returns
 * ChatFragment.onIntentResult's result.
 */
package app.chat;

import android.content.Intent;

import app.ui3.NavControllerExtKt;

import com.welsatia.R;
import com.welsatia.ui.fragments.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatFragmentIntentFunction
implements Function1 {
    public final int variant;
    public final ChatFragment fragment;

    public ChatFragmentIntentFunction(ChatFragment chatFragment, int variant) {
        this.variant = variant;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                ((Boolean)value).booleanValue();
                int destinationId = R.id.id_0086;
                NavControllerExtKt.navigateFromFragment(this.fragment, destinationId, null);
                return Unit.INSTANCE;
            default:
                // Callers of non-zero variants must pass an Intent, or this cast throws
                // ClassCastException.
                Intent intent = (Intent)value;
                return ChatFragment.onIntentResult(this.fragment, intent);
        }
    }
}
