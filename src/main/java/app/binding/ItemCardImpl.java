/*
 * Concrete binding for ItemCardBase's layout: it maps the inflated hierarchy into a 16-slot array,
 * passes chosen slots to the base constructor, and tracks pending work with one dirty-flag field.
 * executeBindings sets no view values, so a rebind only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class ItemCardImpl extends ItemCardBase {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so ids
     * occupy slots 1 through 15.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * Nonzero means a rebind is pending; the three overrides read and write it under this object's
     * lock.
     */
    private long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.id_0380, 1);
        VIEW_IDS.put(R.id.card_4, 2);
        VIEW_IDS.put(R.id.id_064f, 3);
        VIEW_IDS.put(R.id.id_0491, 4);
        VIEW_IDS.put(R.id.id_055a, 5);
        VIEW_IDS.put(R.id.id_070d, 6);
        VIEW_IDS.put(R.id.id_041f, 7);
        VIEW_IDS.put(R.id.id_08af, 8);
        VIEW_IDS.put(R.id.id_0517, 9);
        VIEW_IDS.put(R.id.id_0448, 10);
        VIEW_IDS.put(R.id.id_047a, 11);
        VIEW_IDS.put(R.id.id_05a0, 12);
        VIEW_IDS.put(R.id.id_059f, 13);
        VIEW_IDS.put(R.id.id_05a2, 14);
        VIEW_IDS.put(R.id.id_02a3, 15);
    }

    public ItemCardImpl(DataBindingComponent bindingComponent, View root) {
        // Size 16 is one more than the largest slot in VIEW_IDS (15), with slot 0 holding the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private ItemCardImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                (View) bindings[15],
                (ImageView) bindings[7],
                (ImageView) bindings[10],
                (TextView) bindings[11],
                (ConstraintLayout) bindings[9],
                (LinearLayout) bindings[5],
                (ImageView) bindings[13],
                (TextView) bindings[12],
                (ImageView) bindings[14],
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[8]);
        // Overwritten at once by invalidateAll below, which is what schedules the first bind.
        mDirtyFlags = -1L;
        // footerLayout is bindings[0], the root, so this clears the root's plain tag before
        // setRootTag associates the binding with it.
        footerLayout.setTag(null);
        setRootTag(root);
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
