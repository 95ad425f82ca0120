/*
 * Casts the views of an inflated layout into BaseSimpleTextBinding's fields. A static table gives
 * four view ids the slots 1 to 4 of a five-slot array. A long flag, guarded by this object's lock
 * in g(), j() and l(), is set by l(), cleared by g() and tested by j().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import com.welsatia.R;

public final class SimpleTextBinding extends BaseSimpleTextBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_026f, 1);
        sparseIntArray.put(R.id.id_0747, 2);
        sparseIntArray.put(R.id.id_0290, 3);
        sparseIntArray.put(R.id.id_01a3, 4);
    }

    public SimpleTextBinding(androidx.databinding.d_2 bindingComponent, View view) {
        // Count 5 covers slots 0 to 4.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private SimpleTextBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        // The title comes from slot 4, the divider from 3 and the subtitle from 2. Slot 1 stays in
        // a local.
        super(bindingComponent, view, (TextView) bindings[4], (View) bindings[3], (TextView) bindings[2]);
        TextView textView = (TextView) bindings[4];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[1];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        s(view);
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // The flag is written under the lock, but p() runs only after the lock is released.
            this.mDirtyFlags = 1;
        }
        p();
    }
}
