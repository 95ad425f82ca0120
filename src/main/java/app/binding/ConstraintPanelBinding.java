/*
 * Wraps a layout whose root is a ConstraintLayout, exposing that root as rootLayout, which the
 * protected constructor sets once.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintPanelBinding extends androidx.databinding.g_2 {

    public static final int DEFAULT_FLAGS = 0;

    public final ConstraintLayout rootLayout;

    protected ConstraintPanelBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = constraintLayout;
    }
}
