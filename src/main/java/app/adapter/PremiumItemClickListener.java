/*
 * Ties one PremiumItemModel to a Kotlin callback and, on every click, hands that item to the
 * callback; with no callback set the click is ignored.
 */
package app.adapter;

import android.view.View;

import com.welsatia.data.model.PremiumItemModel;

import kotlin.jvm.functions.Function1;

public final class PremiumItemClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final PremiumItemModel item;

    public PremiumItemClickListener(Function1 callback, PremiumItemModel item) {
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
