/*
 * Fills SplitLinearBinding from the inflated tree. bind() maps it into a five-slot array using the
 * four-entry id table, and the private constructor passes slots 3 and 2 as the left and right
 * containers. It then untags the root, records the binding on it and marks it dirty.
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

public final class SplitLinearBindingImpl extends SplitLinearBinding {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.id_0663, 1);
        ids.put(R.id.id_0537, 2);
        ids.put(R.id.id_0156, 3);
        ids.put(R.id.id_07c4, 4);
    }

    public SplitLinearBindingImpl(DataBindingComponent component, View root) {
        this(component, root,
                bind(component, root));
    }

    private SplitLinearBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // The left container comes from slot 3 (id_0156) and the right from slot 2 (id_0537), the
        // reverse of the order in which the table lists them.
        super(component, root,
                (LinearLayout) objects[3],
                (LinearLayout) objects[2]);

        // Slots 1 and 4 are only cast to their types and are not stored in any field.
        ConstraintLayout contentLayout = (ConstraintLayout) objects[1];

        TextView titleView = (TextView) objects[4];
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        l();
    }

    private static Object[] bind(DataBindingComponent component, View root) {
        // Five slots: slot 0 for the root plus the table's ids at slots 1 to 4.
        return ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds);
    }

    @Override
    protected final void g() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        p();
    }
}
