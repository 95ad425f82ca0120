/*
 * Kotlin one-argument callback holding two untyped captured values whose meaning depends on the
 * variant. Variant 0 treats them as a ChatFragment and a MessageHistoryModel and passes both, with
 * the Boolean argument, to ChatFragment.onMessageHistoryToggled; any other variant treats them as
 * a MainSlideBinding and a VideoCallFragment.
 */
package app.chat;

import app.ban.AppUtils;

import app.binding.MainSlideBinding;

import app.model.MessageHistoryModel;

import com.welsatia.ui.fragments.chat.ChatFragment;
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatFragmentVideoCallFunction
implements Function1 {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    /**
     * Callers must match receiver and argument types to variant, since the casts in invoke throw
     * ClassCastException otherwise.
     */
    public ChatFragmentVideoCallFunction(int variant, Object receiver, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        boolean flag = (Boolean)value;
        switch (this.variant) {
            case 0:
                return ChatFragment.onMessageHistoryToggled((ChatFragment)this.receiver, (MessageHistoryModel)this.argument, flag);
            default:
                // Only true updates the view: the balance from the fragment's local data becomes a
                // string, is compacted by AppUtils.formatCompactNumber and is set as the info
                // section's right arrow text; false leaves it unchanged.
                if (flag) {
                    ((MainSlideBinding)this.receiver).infoSection.rightArrow.setText(AppUtils.formatCompactNumber(String.valueOf(((VideoCallFragment)this.argument).getLocalData().getBalance())));
                }
                return Unit.INSTANCE;
        }
    }
}
