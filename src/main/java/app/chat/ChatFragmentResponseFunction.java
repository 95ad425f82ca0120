/*
 * Kotlin one-argument callback on a ChatFragment whose constructor-set variant fixes the argument
 * type. Variant 0 takes an OtherMessageResponse and returns ChatFragment.handleOtherMessage's
 * result; other variants take a Boolean and return ChatFragment.onResponseFlagChanged's result.
 */
package app.chat;

import app.network.response.OtherMessageResponse;

import com.welsatia.ui.fragments.chat.ChatFragment;

import kotlin.jvm.functions.Function1;

public final class ChatFragmentResponseFunction
implements Function1 {
    public final int variant;
    public final ChatFragment fragment;

    public ChatFragmentResponseFunction(ChatFragment chatFragment, int variant) {
        this.variant = variant;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                OtherMessageResponse otherMessageResponse = (OtherMessageResponse)value;
                return ChatFragment.handleOtherMessage(this.fragment, otherMessageResponse);
            default:
                // Unboxing throws NullPointerException for null and ClassCastException for a
                // non-Boolean value.
                boolean flag = (Boolean)value;
                return ChatFragment.onResponseFlagChanged(this.fragment, flag);
        }
    }
}
