/*
 * Pairs a CoinModel with a Kotlin callback and invokes the callback with that coin on each click;
 * when the callback is null the click does nothing.
 */
package app.adapter;

import android.view.View;

import app.model.CoinModel;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final CoinModel item;

    public ItemClickListener(Function1 callback, CoinModel item) {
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
