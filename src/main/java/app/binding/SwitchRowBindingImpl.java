/*
 * Concrete SimpleRowBinding for a row layout whose ConstraintLayout root, in slot 0, is the only
 * view handed to the superclass. The title, description, switch and inner layout in slots 1 to 4
 * are cast but kept in no field. A lock-guarded long of dirty flags is set to 1 by l(), cleared by
 * g() and read by j().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class SwitchRowBindingImpl extends SimpleRowBinding {
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_07dc, 1);
        sViewsWithIds.put(R.id.id_04e5, 2);
        sViewsWithIds.put(R.id.id_069a, 3);
        sViewsWithIds.put(R.id.id_07dd, 4);
    }

    public SwitchRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SwitchRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself becomes the superclass's container, which is why the tag is cleared
        // through container below.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Views without their own field are still type-checked.
        ConstraintLayout textLayout = (ConstraintLayout) bindings[2];
        SwitchCompat switchView = (SwitchCompat) bindings[3];
        TextView titleView = (TextView) bindings[1];
        TextView descriptionView = (TextView) bindings[4];
        // Clears the root's layout tag through the container field that super() set from slot 0.
        container.setTag(null);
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
        // Calls p() after the lock is released, with the word set to exactly 1.
        p();
    }
}
