/*
 * Kotlin one-argument callback that pairs a ChatFragment with a MessageHistoryModel captured at
 * construction. Each call requires a Boolean argument but ignores its value, then passes the
 * stored pair to ChatFragment.bindMessageHistory and returns that result.
 */
package app.chat;

import app.model.MessageHistoryModel;

import com.welsatia.ui.fragments.chat.ChatFragment;

import kotlin.jvm.functions.Function1;

public final class ChatFragmentBindingFunction
implements Function1 {
    public final ChatFragment fragment;
    public final MessageHistoryModel historyModel;

    public ChatFragmentBindingFunction(ChatFragment chatFragment, MessageHistoryModel messageHistoryModel) {
        this.fragment = chatFragment;
        this.historyModel = messageHistoryModel;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean)value).booleanValue();
        return ChatFragment.bindMessageHistory(this.fragment, this.historyModel);
    }
}
