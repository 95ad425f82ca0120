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

public final class ControlsBinding extends ImageActionBinding {
    // Resource id of each bound view mapped to its index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Ten ids fill indices 1 to 10, so the array needs 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362697, 1);
        sViewsWithIds.put(2131363655, 2);
        sViewsWithIds.put(2131363656, 3);
        sViewsWithIds.put(2131362768, 4);
        sViewsWithIds.put(2131362238, 5);
        sViewsWithIds.put(2131362969, 6);
        sViewsWithIds.put(2131362184, 7);
        sViewsWithIds.put(2131362235, 8);
        sViewsWithIds.put(2131362239, 9);
        sViewsWithIds.put(2131362164, 10);
    }

    public ControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes six views by position: 10, 7, 8, 5, 9, 2. Swapping an index here fails
        // with a ClassCastException at construction if the view types differ.
        super(bindingComponent, root, (ImageView) bindings[10], (ImageView) bindings[7], (ImageView) bindings[8], (Button) bindings[5], (ImageView) bindings[9], (TextView) bindings[2]);
        // All bits stay set until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1;
        Guideline guideline = (Guideline) bindings[1];
        ImageView image = (ImageView) bindings[4];
        this.iconFifth = image;
        LinearLayout actionLayout = (LinearLayout) bindings[6];
        TextView caption = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag runs after the tag is cleared, so the root ends up carrying this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks everything dirty. requestRebind schedules the pass that clears it.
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
            // No variables are bound, so only the flags are reset.
            this.mDirtyFlags = 0;
        }
    }
}
