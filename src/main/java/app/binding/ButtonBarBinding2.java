/*
 * Binds a ConstraintLayout-rooted view tree of eight slots. The public constructor has mapBindings
 * collect the views into an array by the resource ids in sViewsWithIds. The private constructor
 * then casts slots 7 and 6 into the base's button and text view, clears the root tag and marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * mDirtyFlags, so they track whether a rebind is pending without setting any view value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class ButtonBarBinding2 extends DialogButtonBinding {
    // Resource id of each bound view mapped to its index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; every read and write of it happens while holding this
     * object's lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_0372, 1);
        sViewsWithIds.put(R.id.id_0451, 2);
        sViewsWithIds.put(R.id.id_086e, 3);
        sViewsWithIds.put(R.id.id_086a, 4);
        sViewsWithIds.put(R.id.id_04dc, 5);
        sViewsWithIds.put(R.id.id_0826, 6);
        sViewsWithIds.put(R.id.id_014c, 7);
    }

    public ButtonBarBinding2(DataBindingComponent bindingComponent, View root) {
        // The array length 8 is one more than the largest index, 7, in sViewsWithIds; slot 0 holds
        // the root view, which is why index 0 is absent from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ButtonBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view is not of the cast type throws ClassCastException here, so the layout
        // and these casts must change together.
        super(bindingComponent, root, (AppCompatButton) bindings[7], (TextView) bindings[6]);
        // Set to all bits before invalidateAll narrows it to 1, so the binding already counts as
        // pending for the rest of construction.
        this.mDirtyFlags = -1;
        Guideline guideline = (Guideline) bindings[1];
        ImageView icon = (ImageView) bindings[2];
        LinearLayout buttonPanel = (LinearLayout) bindings[5];
        TextView captionText = (TextView) bindings[4];
        TextView timeText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind is scheduled without holding this
        // object.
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
            // Clearing the flag is the whole rebind; no view is assigned, so views keep whatever
            // values callers set on them directly.
            this.mDirtyFlags = 0;
        }
    }
}
