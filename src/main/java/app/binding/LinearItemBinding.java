/*
 * Concrete AbstractLinearBinding: it finds nine id-mapped views, passes four of them as list,
 * header, footer and separator, and tracks one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class LinearItemBinding extends AbstractLinearBinding {

    /**
     * Slot indices 1 to 9 for the ids; slot 0 is read as the root ConstraintLayout.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.id_0663, 1);
        sViewIds.put(R.id.id_04d2, 2);
        sViewIds.put(R.id.id_0548, 3);
        sViewIds.put(R.id.id_0861, 4);
        sViewIds.put(R.id.id_08d7, 5);
        sViewIds.put(R.id.id_04f7, 6);
        sViewIds.put(R.id.id_07f0, 7);
        sViewIds.put(R.id.id_0156, 8);
        sViewIds.put(R.id.id_07c4, 9);
    }

    public LinearItemBinding(final DataBindingComponent bindingComp, final android.view.View view) {
        this(bindingComp, view, ViewDataBinding.mapBindings(bindingComp, view, 10/* numBindings */,
                null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private LinearItemBinding(final DataBindingComponent bindingComp, final View view, final Object[] bindings) {
        // Example: id_0156 maps to 8, so bindings[8] becomes listLayout; id_04f7 (6) becomes
        // headerLayout, id_0548 (3) footerLayout and id_08d7 (5) separator.
        super(bindingComp, view,
                (LinearLayout) bindings[8],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[3],
                (View) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        // Sets the flag to 1 after the -1 field initializer has run, so hasPendingBindings is true
        // until the first executeBindings.
        invalidateAll();
    }

    // Invalidate all the bindings!
    private long mDirtyFlags = -1;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flag is the whole effect.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
