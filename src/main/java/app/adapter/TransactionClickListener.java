/*
 * Binds one TransactionModel to a Kotlin callback and on each click invokes the callback with that
 * transaction; a null callback makes the click do nothing.
 */
package app.adapter;

import android.view.View;

import com.welsatia.data.model.TransactionModel;

import kotlin.jvm.functions.Function1;

public final class TransactionClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final TransactionModel item;

    public TransactionClickListener(Function1 callback, TransactionModel item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Function1 function = this.callback;
        if (function != null) {
            function.invoke(item);
        }
    }
}
