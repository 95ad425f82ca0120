/*
 * Holds final references to a divider View, a ConstraintLayout container and a label TextView from
 * one bound layout. The class is abstract and its constructor is protected, so instances come only
 * through a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FooterItemBase extends androidx.databinding.g_2 {
    public final ConstraintLayout container;
    public final View divider;
    public final TextView label;

    /**
     * Divider, container and label must arrive in this positional order, since each is stored
     * unchanged.
     */
    protected FooterItemBase(DataBindingComponent _bindingComponent, View _root,
                             View divider, ConstraintLayout container,
                             TextView label) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.container = container;
        this.label = label;
    }

    public static final int NO_ID = 0;

}
