/*
 * Abstract binding type for a row layout that exposes a card container and four text views as
 * public final fields. The constant emptyState is fixed at 0 by the static block, and no inflate
 * factory is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CounterBarBinding extends androidx.databinding.g_2 {
    /**
     * Assigned in the static initializer rather than at its declaration, so it is not a
     * compile-time constant and other classes read it through a field access.
     */
    public static final int emptyState;
    /** The item's card (getRoot() is the row itself, which a view holder takes). */
    public final ConstraintLayout container;
    public final TextView label;
    public final TextView valueText;
    public final TextView hint;
    public final TextView action;
    protected CounterBarBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout container, TextView label, TextView valueText, TextView hint, TextView action) {
        super(dataBindingComponent, view, 0);
        this.container = container;
        this.label = label;
        this.valueText = valueText;
        this.hint = hint;
        this.action = action;
    }

    static {
        emptyState = 0;
    }
}
