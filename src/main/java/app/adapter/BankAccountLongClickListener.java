/*
 * Forwards a long press on a bank account row to an optional callback, passing the account
 * captured when the listener was built.
 */
package app.adapter;

import android.view.View;

import com.welsatia.data.model.BankAccountModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BankAccountLongClickListener implements View.OnLongClickListener {

    public final Function1 onAccountLongClick;
    public final BankAccountModel account;

    public BankAccountLongClickListener(Function1 onAccountLongClick, BankAccountModel account) {
        this.onAccountLongClick = onAccountLongClick;
        this.account = account;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function1 onLongClick = onAccountLongClick;
        if (onLongClick != null) {
            Unit unit = (Unit) onLongClick.invoke(account);
        }
        // Returning true consumes the long press even when no callback is set, so no ordinary
        // click fires after it.
        return true;
    }
}
