package cards;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.g_2;

/**
 * Base of the card grid binding, whose views have no fields.
 */
public abstract class CardsBinding extends g_2 {
    protected CardsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
