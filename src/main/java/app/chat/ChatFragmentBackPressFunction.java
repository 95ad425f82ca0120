/*
 * Kotlin one-argument callback bound to a ChatFragment that takes a Boolean and routes it by the
 * variant set at construction.
 */
package app.chat;

import com.welsatia.ui.fragments.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatFragmentBackPressFunction
implements Function1 {
    public final int variant;
    public final ChatFragment fragment;

    public ChatFragmentBackPressFunction(ChatFragment chatFragment, int variant) {
        this.variant = variant;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean.
        boolean flag = (Boolean)value;
        switch (this.variant) {
            case 0:
                // Variant 0 triggers the host activity's back press only for true; false just
                // returns Unit.
                if (flag) {
                    this.fragment.requireActivity().onBackPressed();
                }
                return Unit.INSTANCE;
            default:
                // Other variants forward the flag and return ChatFragment.onBackFlagChanged's
                // result.
                return ChatFragment.onBackFlagChanged(this.fragment, flag);
        }
    }
}
