/*
 * Passes a fixed SexualOrientationItemModel to a Kotlin callback each time the button's checked
 * state changes, in either direction, since isChecked is not consulted; a null callback makes the
 * change a no-op.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.welsatia.data.model.SexualOrientationItemModel;

import kotlin.jvm.functions.Function1;

public final class SexualOrientationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Function1 callback;
    public final SexualOrientationItemModel item;

    public SexualOrientationCheckListener(Function1 callback, SexualOrientationItemModel item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Function1 function = this.callback;
        if (function != null) {
            function.invoke(item);
        }
    }
}
