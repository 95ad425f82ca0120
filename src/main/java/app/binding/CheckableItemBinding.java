/*
 * Concrete binding for a checkable row: it looks up its views by id, casts them into the
 * CheckableRowBinding constructor, and keeps one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class CheckableItemBinding extends CheckableRowBinding {

    /**
     * Keys are view ids and values are slots 1 to 5 in the bindings array; slot 0 is not mapped
     * and is read as the root ConstraintLayout.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.id_041a, 1);
        sViewIds.put(R.id.id_086e, 2);
        sViewIds.put(R.id.id_07f2, 3);
        sViewIds.put(R.id.id_0286, 4);
        sViewIds.put(R.id.id_01fc, 5);
    }

    public CheckableItemBinding(DataBindingComponent bindingComp, View view) {
        // The array gets 6 slots, one more than the highest mapped index 5, so bindings[5] is in
        // range.
        this(bindingComp, view, ViewDataBinding.mapBindings(bindingComp, view, 6/* numBindings */,
                null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private CheckableItemBinding(DataBindingComponent bindingComp, View view, Object[] bindings) {
        // Example: id_01fc maps to 5, so bindings[5] becomes the CheckBox argument; each cast
        // throws ClassCastException if the layout holds another view type at that id.
        super(bindingComp, view, (CheckBox) bindings[5], (View) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Starts at -1, but this initializer runs after super returns and invalidateAll in the
     * constructor body then sets 1, so a new binding reports pending bindings until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
