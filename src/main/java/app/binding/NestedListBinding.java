/*
 * Concrete binding whose root is a NestedScrollView. mapBindings fills three slots, and the
 * constructor reads slot 0, the root. It keeps the same set-then-clear dirty flag as the other
 * concrete bindings here that have no binding expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class NestedListBinding extends EmptyStateBinding2 {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    public NestedListBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    /**
     * The NestedScrollView cast on slot 0 requires the layout's root to be that type; any other
     * root throws ClassCastException here.
     */
    private NestedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Must run after setRootTag so the first rebind is requested for a fully registered
        // binding.
        invalidateAll();
    }

    /**
     * @return true if the binding has pending, unprocessed changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    /**
     * Marks all data fields as invalidated and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    static {
        // These ids fill slots 1 and 2, which with the root at slot 0 gives the three slots passed
        // to mapBindings.
        VIEW_IDS.put(R.id.id_08f0, 1);
        VIEW_IDS.put(R.id.id_05ec, 2);
    }

}
