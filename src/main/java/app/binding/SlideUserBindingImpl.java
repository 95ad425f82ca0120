/*
 * Concrete SlideUserBinding over a nine-slot array. mapBindings fills slot 0 with the root and
 * slots 1 to 8 from sViewsWithIds. The private constructor passes slots 7, 8, 1 and 3 as the
 * button, message, guideline and slide view, and only casts the rest. A dirty word guarded by the
 * instance lock is set to 1 by l() at the end of construction, zeroed by g() and tested by j().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsatia.R;
import com.welsatia.helpers.mainslideuser.LytMainSlideUser;

public final class SlideUserBindingImpl extends SlideUserBinding {
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so j() stays true until the first g().
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_0399, 1);
        sViewsWithIds.put(R.id.id_04c1, 2);
        sViewsWithIds.put(R.id.id_06dd, 3);
        sViewsWithIds.put(R.id.id_0772, 4);
        sViewsWithIds.put(R.id.id_0774, 5);
        sViewsWithIds.put(R.id.id_038d, 6);
        sViewsWithIds.put(R.id.id_0152, 7);
        sViewsWithIds.put(R.id.id_0192, 8);
    }

    public SlideUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine is one more than the highest slot in sViewsWithIds, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SlideUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must hold a LytMainSlideUser in the inflated tree, or this cast throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, (Button) bindings[7], (TextView) bindings[8], (Guideline) bindings[1], (LytMainSlideUser) bindings[3]);
        // Views without their own field are still type-checked.
        Guideline secondGuideline = (Guideline) bindings[6];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
        TextView firstLabel = (TextView) bindings[4];
        TextView secondLabel = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
