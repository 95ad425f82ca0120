/*
 * Concrete binding for LottieScreenBase's layout: it maps the hierarchy into a 12-slot array
 * through VIEW_IDS and hands six slots to the base constructor. mDirtyFlags reports and clears
 * pending rebinds. invalidateAll raises the flag and requests a rebind, and executeBindings clears
 * it without setting any view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatia.R;

public final class LottieScreenImpl extends LottieScreenBase {

    /**
     * Ids map to slots 1 through 11; slot 0 is the root, so the array size below is 12.
     */
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.id_0399, 1);
        VIEW_IDS.put(R.id.id_04c1, 2);
        VIEW_IDS.put(R.id.id_015d, 3);
        VIEW_IDS.put(R.id.id_0749, 4);
        VIEW_IDS.put(R.id.id_07d2, 5);
        VIEW_IDS.put(R.id.id_03d3, 6);
        VIEW_IDS.put(R.id.id_074b, 7);
        VIEW_IDS.put(R.id.id_0684, 8);
        VIEW_IDS.put(R.id.id_00f8, 9);
        VIEW_IDS.put(R.id.id_00f6, 10);
        VIEW_IDS.put(R.id.id_00f7, 11);
    }

    public LottieScreenImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private LottieScreenImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                (LottieAnimationView) bindings[10],
                (LottieAnimationView) bindings[11],
                (LottieAnimationView) bindings[9],
                (ImageView) bindings[3],
                (RecyclerView) bindings[8],
                (TextView) bindings[5]);
        // The flag is overwritten by invalidateAll below. The root cast that follows requires the
        // layout root to be a ConstraintLayout, or it throws ClassCastException.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the views and root tag are in place, so the requested rebind sees a
        // fully built binding.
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
