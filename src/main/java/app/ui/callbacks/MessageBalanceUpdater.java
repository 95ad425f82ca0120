/*
 * Callback that refreshes the toolbar subtitle with the fragment's current balance when passed
 * true and leaves it unchanged when passed false; it returns Unit either way.
 */
package app.ui.callbacks;

import app.ban.AppUtils;

import app.binding.DetailHeaderBinding;

import com.welsatia.ui.fragments.messages.messagemain.MessageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageBalanceUpdater implements Function1 {
    public final DetailHeaderBinding binding;
    public final MessageFragment fragment;

    public MessageBalanceUpdater(DetailHeaderBinding detailHeaderBinding, MessageFragment messageFragment) {
        this.binding = detailHeaderBinding;
        this.fragment = messageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            // The balance is read at call time, not when the callback was built, and is turned
            // into a decimal string before compact formatting.
            this.binding.toolbarBinding.subtitleText.setText(AppUtils.formatCompactNumber(String.valueOf(this.fragment.getLocalData().getBalance())));
        }
        return Unit.INSTANCE;
    }
}
