/*
 * Concrete binding for an 11-slot layout. The public constructor has mapBindings fill an array
 * from the view tree using viewIndexMap, and the private constructor casts those slots into the
 * base fields. A single dirty-flag word, guarded by this object's lock, is set by l() during
 * construction, reported by j() and cleared by g().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ActionCardBindingImpl extends ActionCardBinding {
    /**
     * Maps view resource ids to slot indexes 1 to 10. Slot 0 is the root view, so it has no entry
     * here.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags;

    public ActionCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The slot count 11 must be larger than the highest index in viewIndexMap, which is 10, so
        // that indexes 0 to 10 all fit in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIndexMap));
    }

    private ActionCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base fields take slot 3 (button), slot 2 (message), slot 4 (icon), slot 1 (content
        // layout) and slot 8 (divider). A view of another type at any of these slots throws
        // ClassCastException here.
        super(bindingComponent, view, (Button) bindings[3], (TextView) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[1], (View) bindings[8]);
        // The -1 does not last, because l() at the end of the constructor overwrites it with 1.
        this.dirtyFlags = -1;
        // Views without a field in the base binding, still type-checked
        ImageView secondImage = (ImageView) bindings[5];
        TextView firstLabel = (TextView) bindings[6];
        TextView secondLabel = (TextView) bindings[7];
        TextView thirdLabel = (TextView) bindings[9];
        TextView fourthLabel = (TextView) bindings[10];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // After this call the flags are 1, so j() reports true until g() sets them back to 0.
        l();
    }

    static {
        viewIndexMap.put(R.id.id_04c1, 1);
        viewIndexMap.put(R.id.id_018c, 2);
        viewIndexMap.put(R.id.id_0145, 3);
        viewIndexMap.put(R.id.id_01c6, 4);
        viewIndexMap.put(R.id.id_03f8, 5);
        viewIndexMap.put(R.id.id_073a, 6);
        viewIndexMap.put(R.id.id_073b, 7);
        viewIndexMap.put(R.id.id_08dd, 8);
        viewIndexMap.put(R.id.id_073c, 9);
        viewIndexMap.put(R.id.id_0744, 10);
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Any nonzero value counts as pending, so both 1 and the initial -1 report true.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        p();
    }
}
