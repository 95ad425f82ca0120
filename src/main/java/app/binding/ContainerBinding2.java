/*
 * Abstract data-binding holder for a layout that keeps only a ConstraintLayout. A static helper
 * inflates that layout and returns the binding typed as this class.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ContainerBinding2 extends androidx.databinding.g_2 {
    /**
     * Always 0, because the static block below is its only assignment.
     */
    public static final int defaultFlags;
    public final ConstraintLayout container;

    static {
        defaultFlags = 0;
    }

    protected ContainerBinding2(androidx.databinding.d_2 component, View root, ConstraintLayout container) {
        super(component, root, 0);
        this.container = container;
    }

    /** The layout inflated by numeric id through the data-binding mapper, not attached. */
    public static ContainerBinding2 inflate(android.view.LayoutInflater inflater) {
        // The result is cast to ContainerBinding2. The binding produced for this layout id must
        // extend this class, or a ClassCastException is thrown here.
        return (ContainerBinding2) androidx.databinding.g_2.k(inflater, R.layout.dynamicform_selectbox, null, false, null);
    }
}
