/*
 * Concrete binding for a layout with no binding expressions. It maps the view tree into seven
 * slots and hands slots 5 and 3 to LinearContentBinding. It then keeps only a dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ListItemBinding4 extends LinearContentBinding {

    /**
     * Maps view ids to slots 1 to 6; slot 0 is the root, which is why mapBindings is asked for 7
     * slots.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 1, so
     * hasPendingBindings reads true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemBinding4(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ListItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[5], (ConstraintLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        // Runs last, after super has assigned the view fields; it sets the flag and schedules the
        // first rebind.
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
        // Slot numbers here must match the indexes the constructor reads: slot 5 becomes
        // linearContent and slot 3 becomes linearLayout.
        VIEW_IDS.put(R.id.id_0663, 1);
        VIEW_IDS.put(R.id.id_0537, 2);
        VIEW_IDS.put(R.id.id_0532, 3);
        VIEW_IDS.put(R.id.id_083a, 4);
        VIEW_IDS.put(R.id.id_0156, 5);
        VIEW_IDS.put(R.id.id_07c4, 6);
    }

}
