package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends androidx.databinding.g_2 {
    /**
     * Assigned in a static block, so it is not a compile-time constant and is read at runtime
     * rather than inlined.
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
}
