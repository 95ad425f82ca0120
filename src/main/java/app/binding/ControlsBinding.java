/*
 * Binds an action panel layout of eleven slots rooted in a ConstraintLayout. mapBindings fills the
 * array from sViewsWithIds, six views go to the base constructor, and slot 4 is stored afterwards
 * into the inherited iconFifth field. The dirty flag is marked by construction and invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class ControlsBinding extends ImageActionBinding {
    // Resource id of each bound view mapped to its index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_0389, 1);
        sViewsWithIds.put(R.id.id_0747, 2);
        sViewsWithIds.put(R.id.id_0748, 3);
        sViewsWithIds.put(R.id.id_03d0, 4);
        sViewsWithIds.put(R.id.id_01be, 5);
        sViewsWithIds.put(R.id.id_0499, 6);
        sViewsWithIds.put(R.id.id_0188, 7);
        sViewsWithIds.put(R.id.id_01bb, 8);
        sViewsWithIds.put(R.id.id_01bf, 9);
        sViewsWithIds.put(R.id.id_0174, 10);
    }

    public ControlsBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the largest index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slots 10, 7, 8, 5, 9 and 2 in that order, not by slot number; the four
        // ImageView arguments could be reordered without a compile error.
        super(bindingComponent, root, (ImageView) bindings[10], (ImageView) bindings[7], (ImageView) bindings[8], (Button) bindings[5], (ImageView) bindings[9], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        Guideline guideline = (Guideline) bindings[1];
        ImageView image = (ImageView) bindings[4];
        // Slot 4 is not among the base constructor's arguments, so it is written into the
        // inherited field here, after super has returned.
        this.iconFifth = image;
        LinearLayout actionLayout = (LinearLayout) bindings[6];
        TextView caption = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No view value is set; clearing the flag ends the rebind.
            this.mDirtyFlags = 0;
        }
    }
}
