/*
 * Concrete binding for a layout whose root is a NestedScrollView. mapBindings collects three slots
 * (the root and two children), but none of them are passed to the base class, which receives only
 * the component, the root and 0. A lock-guarded dirty-flag word marks, reports and clears pending
 * work through l(), j() and g().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class ListScrollBindingImpl extends ListItemBinding2 {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.id_0313, 1);
        viewIdIndex.put(R.id.id_05ec, 2);
    }

    private long dirtyFlags;

    public ListScrollBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is one past the highest slot (2) in viewIdIndex. Slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private ListScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives no views, only the component, the root and 0.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;

        // Slot 1 must be a RecyclerView and slot 2 a LinearLayout, or the cast throws.
        RecyclerView airplaneContainer = (RecyclerView) bindings[1];
        LinearLayout favoriteExceptLayout = (LinearLayout) bindings[2];

        ((NestedScrollView) bindings[0]).setTag(null);

        setRootTag(root);
        // Leaves dirtyFlags at 1 and calls p().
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
            // Any non-zero flag, including 1 from l(), makes this return true.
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
