/*
 * Wires a ten-slot layout into SummaryPanelBinding. The public constructor has mapBindings collect
 * the root plus nine views matched by id. The private constructor passes slots 8, 3, 6 and 5 to
 * the superclass and casts the other slots only as a type check. A single long of dirty flags,
 * read and written under the instance lock, is set to 1 by l(), cleared by g() and tested by j().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class LinearContentBindingImpl extends SummaryPanelBinding {
    /**
     * Slot numbers 1 to 9 index into the array of size 10 created below. Adding an id needs both a
     * new slot and a larger size.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_026f, 1);
        sViewsWithIds.put(R.id.id_04d2, 2);
        sViewsWithIds.put(R.id.id_04cc, 3);
        sViewsWithIds.put(R.id.id_085e, 4);
        sViewsWithIds.put(R.id.id_08db, 5);
        sViewsWithIds.put(R.id.id_0505, 6);
        sViewsWithIds.put(R.id.id_085f, 7);
        sViewsWithIds.put(R.id.id_0156, 8);
        sViewsWithIds.put(R.id.id_07c4, 9);
    }

    public LinearContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LinearContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor: one LinearLayout, two
        // ConstraintLayouts, then a plain View.
        super(bindingComponent, root, (LinearLayout) bindings[8], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6], (View) bindings[5]);
        // Views without their own field are still type-checked.
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
        LinearLayout rowLayout = (LinearLayout) bindings[2];
        TextView textOne = (TextView) bindings[9];
        TextView textTwo = (TextView) bindings[4];
        TextView textThree = (TextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, so the binding is both tagged and dirty when the
        // constructor returns.
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        p();
    }
}
