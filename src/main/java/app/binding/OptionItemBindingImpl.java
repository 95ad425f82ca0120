/*
 * Concrete binding for an option row. mapBindings fills three slots: the root ConstraintLayout at
 * 0, a TextView mapped from R.id.caption at 1, and a RadioButton at 2. All three views go to the
 * base class. The lock-guarded dirty-flag word works as in the other implementations: l() sets it
 * to 1 and calls p(), j() tests for non-zero, and g() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class OptionItemBindingImpl extends RadioOptionBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.caption, 1);
        viewIdIndex.put(R.id.id_01a4, 2);
    }

    private long dirtyFlags;

    public OptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 covers the root slot plus the two ids mapped to 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private OptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is root, radio button (slot 2), caption text (slot 1), so the slots are
        // not passed in numeric order.
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (RadioButton) bindings[2],
                (TextView) bindings[1]
        );
        this.dirtyFlags = -1;

        // rootLayout is the inherited field filled from bindings[0], so this clears the tag on the
        // root view.
        rootLayout.setTag(null);

        setRootTag(root);
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }
}
