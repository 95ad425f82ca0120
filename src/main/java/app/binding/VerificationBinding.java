/*
 * Concrete binding on PinEntryBinding for a layout with a PinView, a Button and two TextViews
 * under a ConstraintLayout root. mapBindings fills nine slots from the root and VIEW_IDS, and four
 * of them go to the base constructor. mDirtyFlags marks pending rebinds between invalidateAll and
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.chaos.view.PinView;
import com.welsatia.R;

public final class VerificationBinding extends PinEntryBinding {

    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.id_048b, 1);
        VIEW_IDS.put(R.id.id_08bc, 2);
        VIEW_IDS.put(R.id.id_0108, 3);
        VIEW_IDS.put(R.id.id_0740, 4);
        VIEW_IDS.put(R.id.id_0198, 5);
        VIEW_IDS.put(R.id.id_0642, 6);
        VIEW_IDS.put(R.id.id_07f1, 7);
        VIEW_IDS.put(R.id.id_0161, 8);
    }

    public VerificationBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus ids mapped to slots 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private VerificationBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Passes slots 8, 5, 6 and 7 in that order, as Button, TextView, PinView and TextView.
        super(
                bindingComponent,
                root,
                (Button) bindings[8],
                (TextView) bindings[5],
                (PinView) bindings[6],
                (TextView) bindings[7]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the root tag is set; it sets the flag to 1 and requests the first bind.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
