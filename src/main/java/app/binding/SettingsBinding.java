package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

public final class SettingsBinding extends NumberPickerBinding {
    // Resource id of each bound view mapped to its index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Twenty-seven ids fill indices 1 to 27, so mapBindings is given 28 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362885, 1);
        sViewsWithIds.put(2131364067, 2);
        sViewsWithIds.put(2131362722, 3);
        sViewsWithIds.put(2131362686, 4);
        sViewsWithIds.put(2131362272, 5);
        sViewsWithIds.put(2131363388, 6);
        sViewsWithIds.put(2131363285, 7);
        sViewsWithIds.put(2131362373, 8);
        sViewsWithIds.put(2131362141, 9);
        sViewsWithIds.put(2131363622, 10);
        sViewsWithIds.put(2131363150, 11);
        sViewsWithIds.put(2131364060, 12);
        sViewsWithIds.put(2131362336, 13);
        sViewsWithIds.put(2131362628, 14);
        sViewsWithIds.put(2131363755, 15);
        sViewsWithIds.put(2131362629, 16);
        sViewsWithIds.put(2131363756, 17);
        sViewsWithIds.put(2131362630, 18);
        sViewsWithIds.put(2131363757, 19);
        sViewsWithIds.put(2131362631, 20);
        sViewsWithIds.put(2131363758, 21);
        sViewsWithIds.put(2131362632, 22);
        sViewsWithIds.put(2131363759, 23);
        sViewsWithIds.put(2131364055, 24);
        sViewsWithIds.put(2131364059, 25);
        sViewsWithIds.put(2131363933, 26);
        sViewsWithIds.put(2131363868, 27);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes 24 of the 28 views by position. The guidelines at 14, 16, 18, 20 and 22
        // are each followed by the text view at the next index. The views at 3, 4, 5 and 13 go
        // only to locals. Any reordering must keep each index cast to its declared type.
        super(bindingComponent, root, (AppCompatImageButton) bindings[9], (TextView) bindings[8], (Guideline) bindings[14], (Guideline) bindings[16], (Guideline) bindings[18], (Guideline) bindings[20], (Guideline) bindings[22], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[11], (TextView) bindings[7], (AppCompatImageView) bindings[6], (NumberPicker) bindings[10], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[27], (TextView) bindings[26], (View) bindings[24], (View) bindings[25], (View) bindings[12], (View) bindings[2]);
        // All bits stay set until invalidateAll below replaces them with 1.
        this.mDirtyFlags = -1;
        CardView cardView = (CardView) bindings[5];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[13];
        Guideline guideline = (Guideline) bindings[4];
        Guideline guideline2 = (Guideline) bindings[3];
        // topPanel is a base field. Its tag is cleared before setRootTag stores this binding on
        // the root.
        this.topPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding dirty. requestRebind then schedules
            // executeBindings.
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
            // No variables are bound, so executing only resets the flags, and hasPendingBindings
            // turns false afterward.
            this.mDirtyFlags = 0;
        }
    }
}
