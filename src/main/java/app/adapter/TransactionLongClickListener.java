/*
 * Invokes a Kotlin callback with a fixed TransactionModel on each long press.
 */
package app.adapter;

import android.view.View;

import com.welsatia.data.model.TransactionModel;

import kotlin.jvm.functions.Function1;

public final class TransactionLongClickListener implements View.OnLongClickListener {
    public final Function1 callback;
    public final TransactionModel item;

    public TransactionLongClickListener(Function1 callback, TransactionModel item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function1 function = this.callback;
        if (function != null) {
            function.invoke(item);
        }
        // Returning true marks the long press as consumed even when no callback ran, so the view
        // does not also deliver a regular click when the touch ends.
        return true;
    }
}
