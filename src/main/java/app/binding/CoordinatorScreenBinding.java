package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CoordinatorScreenBinding extends CoordinatorBaseBinding {

    /**
     * Keys are view ids and values are slots in the mapBindings array. Slot 0 is the
     * CoordinatorLayout root.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362141, 1);
        sViewIds.put(2131363864, 2);
        sViewIds.put(2131363629, 3);
        sViewIds.put(2131362735, 4);
        sViewIds.put(2131363834, 5);
        sViewIds.put(2131362736, 6);
        sViewIds.put(2131363835, 7);
        sViewIds.put(2131362737, 8);
        sViewIds.put(2131363836, 9);
        sViewIds.put(2131362738, 10);
        sViewIds.put(2131363837, 11);
        sViewIds.put(2131362739, 12);
        sViewIds.put(2131363838, 13);
        sViewIds.put(2131362740, 14);
        sViewIds.put(2131363839, 15);
        sViewIds.put(2131362347, 16);
        sViewIds.put(2131363895, 17);
        sViewIds.put(2131363851, 18);
        sViewIds.put(2131363708, 19);
        sViewIds.put(2131363709, 20);
        sViewIds.put(2131362886, 21);
        sViewIds.put(2131363913, 22);
        sViewIds.put(2131363912, 23);
        sViewIds.put(2131362635, 24);
        sViewIds.put(2131362229, 25);
        sViewIds.put(2131363781, 26);
        sViewIds.put(2131362958, 27);
        sViewIds.put(2131362234, 28);
        sViewIds.put(2131362208, 29);
        sViewIds.put(2131362219, 30);
    }

    public CoordinatorScreenBinding(final DataBindingComponent bindingComp, final android.view.View view) {
        // Thirty-one slots: the root plus the thirty ids above.
        this(bindingComp, view, ViewDataBinding.mapBindings(bindingComp, view, 31/* numBindings */,
                null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private CoordinatorScreenBinding(final DataBindingComponent bindingComp, final View view, final Object[] bindings) {
        // Twelve views go to the superclass in its parameter order, not slot order. Each cast must
        // match the view in its slot or construction throws ClassCastException.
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

        // Attaches this binding to the root after slot 0's plain tag is cleared.
        setRootTag(view);
        // The flag field is declared further down, but its -1 initializer still runs before this
        // body. The flag ends at 1 with a rebind scheduled.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There are no variables to bind, so this only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    // Invalidate all the bindings!
    private long mDirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so the scheduled pass sees pending work.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
