/*
 * Binds one CurrencyModel to a Kotlin callback and, on each click, passes that same item to the
 * callback; a null callback turns the click into a no-op.
 */
package app.adapter;

import android.view.View;

import com.welsatia.data.model.CurrencyModel;

import kotlin.jvm.functions.Function1;

public final class CurrencyClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final CurrencyModel item;

    public CurrencyClickListener(Function1 callback, CurrencyModel item) {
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
