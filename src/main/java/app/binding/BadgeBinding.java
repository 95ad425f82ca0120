/*
 * Concrete binding for a single-caption layout. The public constructor maps the inflated view tree
 * into a two-slot array, and the private one hands slot 1 to CaptionBinding as the caption. It
 * then clears the root's tag, records itself on the root and marks itself dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class BadgeBinding extends CaptionBinding {

    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's call to l() replaces that with 1, g() clears it
     * to 0, and j() reports any non-zero value.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        // Slot 0 holds the ConstraintLayout the constructor untags, so the caption view goes to
        // slot 1.
        ids.put(R.id.caption, 1);
    }

    public BadgeBinding(DataBindingComponent component, View root) {
        this(component, root,
                bind(component, root));
    }

    private BadgeBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root,
                (TextView) objects[1]);

        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        l();
    }

    private static Object[] bind(DataBindingComponent component, View root) {
        return ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds);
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
