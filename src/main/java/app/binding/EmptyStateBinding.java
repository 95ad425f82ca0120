/*
 * Exposes the ConstraintLayout root of a form layout as rootLayout, set once by the protected
 * constructor. inflate builds the layout with an optional parent.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class EmptyStateBinding extends androidx.databinding.g_2 {

    public static final int DEFAULT_FLAGS = 0;

    public final ConstraintLayout rootLayout;

    protected EmptyStateBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = constraintLayout;
    }

    /** The layout inflated through the data-binding mapper into parent, attached when attachToParent. */
    public static EmptyStateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The cast throws ClassCastException if the binding returned is not an EmptyStateBinding.
        return (EmptyStateBinding) androidx.databinding.g_2.k(inflater, R.layout.dynamicform_integer, parent, attachToParent, null);
    }
}
