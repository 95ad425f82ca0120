/*
 * Passes a tapped rosette item to an optional callback; when no callback is set the tap does
 * nothing.
 */
package app.adapter;

import android.view.View;

import app.model.LgbtRosetteModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener2 implements View.OnClickListener {

    public final Function1 onItemClick;
    public final LgbtRosetteModel item;

    /**
     * The item is final, so the callback always receives the item this listener was built with.
     */
    public ItemClickListener2(Function1 onItemClick, LgbtRosetteModel item) {
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Function1 onClick = onItemClick;
        if (onClick != null) {
            Unit unit = (Unit) onClick.invoke(item);
        }
    }
}
