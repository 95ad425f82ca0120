/*
 * Concrete binding for a CoordinatorLayout screen: it maps 30 view ids to slots, casts twelve of
 * the resulting views into the CoordinatorBaseBinding constructor, and keeps a single dirty flag
 * that invalidateAll raises and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class CoordinatorScreenBinding extends CoordinatorBaseBinding {

    /**
     * Keys are view ids, values are slot indices 1 to 30, each used once; slot 0 is not mapped and
     * is read as the root CoordinatorLayout.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.id_015d, 1);
        sViewIds.put(R.id.id_0818, 2);
        sViewIds.put(R.id.id_072d, 3);
        sViewIds.put(R.id.id_03af, 4);
        sViewIds.put(R.id.id_07fa, 5);
        sViewIds.put(R.id.id_03b0, 6);
        sViewIds.put(R.id.id_07fb, 7);
        sViewIds.put(R.id.id_03b1, 8);
        sViewIds.put(R.id.id_07fc, 9);
        sViewIds.put(R.id.id_03b2, 10);
        sViewIds.put(R.id.id_07fd, 11);
        sViewIds.put(R.id.id_03b3, 12);
        sViewIds.put(R.id.id_07fe, 13);
        sViewIds.put(R.id.id_03b4, 14);
        sViewIds.put(R.id.id_07ff, 15);
        sViewIds.put(R.id.id_022b, 16);
        sViewIds.put(R.id.id_0837, 17);
        sViewIds.put(R.id.id_080b, 18);
        sViewIds.put(R.id.id_077c, 19);
        sViewIds.put(R.id.id_077d, 20);
        sViewIds.put(R.id.id_0446, 21);
        sViewIds.put(R.id.id_0849, 22);
        sViewIds.put(R.id.id_0848, 23);
        sViewIds.put(R.id.id_034b, 24);
        sViewIds.put(R.id.id_01b5, 25);
        sViewIds.put(R.id.id_07c5, 26);
        sViewIds.put(R.id.id_048e, 27);
        sViewIds.put(R.id.id_01ba, 28);
        sViewIds.put(R.id.id_01a0, 29);
        sViewIds.put(R.id.id_01ab, 30);
    }

    public CoordinatorScreenBinding(final DataBindingComponent bindingComp, final android.view.View view) {
        // 31 slots cover indices 0 to 30; a smaller count would make the later read of
        // bindings[30] go out of range.
        this(bindingComp, view, ViewDataBinding.mapBindings(bindingComp, view, 31/* numBindings */,
                null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private CoordinatorScreenBinding(final DataBindingComponent bindingComp, final View view, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example id_01ab
        // maps to 30, so bindings[30] is the third argument, a TextView, right after bindings[29].
        super(bindingComp, view,
                (ImageView) bindings[1],
                (TextView) bindings[29],
                (TextView) bindings[30],
                (Button) bindings[25],
                (TextView) bindings[28],
                (TextView) bindings[3],
                (TextView) bindings[20],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[17],
                (TextView) bindings[23],
                (TextView) bindings[22]);
        ((CoordinatorLayout) bindings[0]).setTag(null);

        // The root's tag is cleared just above before setRootTag receives the same view, and
        // invalidateAll then marks the binding dirty.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so this writes nothing to the views and only resets the flag
            // to 0.
            this.mDirtyFlags = 0;
        }
    }

    // Invalidate all the bindings!
    private long mDirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 the field holds before the
            // constructor body runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock and requestRebind is called only after the lock is
            // released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
