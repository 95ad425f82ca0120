/*
 * Concrete binding for a 3-slot layout whose root is a NestedScrollView holding a RecyclerView and
 * a LinearLayout. mapBindings fills the slots through viewIndexMap, and both non-root slots go to
 * RecyclerBaseBinding. As in the other bindings, one lock-guarded flag word is set by l(),
 * reported by j() and cleared by g().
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

public final class RecyclerListBindingImpl extends RecyclerBaseBinding {
    /**
     * Only two ids are mapped, to slots 1 and 2.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags;

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 covers the root at slot 0 plus the two mapped slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexMap));
    }

    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The LinearLayout is slot 2 and the RecyclerView is slot 1, in that argument order.
        super(bindingComponent, view, (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        // The -1 is overwritten with 1 by l() below.
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        // After this, j() returns true until g() sets the word to 0.
        l();
    }

    static {
        viewIndexMap.put(R.id.id_060b, 1);
        viewIndexMap.put(R.id.id_05ec, 2);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }
}
