/*
 * Builds a LabelBinding from an inflated card view. Four slots are mapped and one TextView is
 * passed to the superclass; the root's tag is then cleared, and the binding attaches itself to the
 * root before scheduling a first rebind. Because nothing is data-bound, a rebind just resets
 * dirtyFlags to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ItemCardBindingImpl extends LabelBinding {
    private long dirtyFlags = -1L;
    private static final SparseIntArray viewIds = new SparseIntArray();

    public ItemCardBindingImpl(DataBindingComponent dataBindingComponent2, View view) {
        this(dataBindingComponent2, view, ViewDataBinding.mapBindings(dataBindingComponent2, view, 4, null, viewIds));
    }

    private ItemCardBindingImpl(DataBindingComponent dataBindingComponent2, View view, Object[] bindings) {
        // Slot 2 is filled by id_0840 and is the only view the superclass receives. id_0539 and
        // id_03e9 occupy slots 1 and 3.
        super(dataBindingComponent2, view, (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        viewIds.put(R.id.id_0539, 1);
        viewIds.put(R.id.id_0840, 2);
        viewIds.put(R.id.id_03e9, 3);
    }
}
