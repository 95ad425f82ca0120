/*
 * Binds a settings layout of twenty-eight slots. mapBindings collects the views by the ids in
 * sViewsWithIds, twenty-four of them are passed by position to the base constructor, and four more
 * are cast locally. One dirty flag is raised during construction and by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which assigns no view values.
 */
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
import com.welsatia.R;

public final class SettingsBinding extends NumberPickerBinding {
    // Resource id of each bound view mapped to its index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // From index 14, guideline ids and text ids alternate: guidelines at 14, 16, 18, 20 and
        // 22, and text views at 15, 17, 19, 21 and 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_0445, 1);
        sViewsWithIds.put(R.id.id_08e3, 2);
        sViewsWithIds.put(R.id.id_03a2, 3);
        sViewsWithIds.put(R.id.id_037e, 4);
        sViewsWithIds.put(R.id.card_2, 5);
        sViewsWithIds.put(R.id.id_063c, 6);
        sViewsWithIds.put(R.id.id_05d5, 7);
        sViewsWithIds.put(R.id.id_0245, 8);
        sViewsWithIds.put(R.id.id_015d, 9);
        sViewsWithIds.put(R.id.id_0726, 10);
        sViewsWithIds.put(R.id.id_054e, 11);
        sViewsWithIds.put(R.id.id_08dc, 12);
        sViewsWithIds.put(R.id.id_0220, 13);
        sViewsWithIds.put(R.id.guideline_length_1, 14);
        sViewsWithIds.put(R.id.id_07ab, 15);
        sViewsWithIds.put(R.id.guideline_length_2, 16);
        sViewsWithIds.put(R.id.id_07ac, 17);
        sViewsWithIds.put(R.id.guideline_length_3, 18);
        sViewsWithIds.put(R.id.id_07ad, 19);
        sViewsWithIds.put(R.id.guideline_length_4, 20);
        sViewsWithIds.put(R.id.id_07ae, 21);
        sViewsWithIds.put(R.id.guideline_length_5, 22);
        sViewsWithIds.put(R.id.id_07af, 23);
        sViewsWithIds.put(R.id.id_08d7, 24);
        sViewsWithIds.put(R.id.id_08db, 25);
        sViewsWithIds.put(R.id.id_085d, 26);
        sViewsWithIds.put(R.id.id_081c, 27);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the largest index, 27, plus one; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the five guidelines together and then the five matching text views, so
        // the slots here are not in order; 27 precedes 26, and four arguments take plain View, so
        // any view type fits slots 24, 25, 12 and 2.
        super(bindingComponent, root, (AppCompatImageButton) bindings[9], (TextView) bindings[8], (Guideline) bindings[14], (Guideline) bindings[16], (Guideline) bindings[18], (Guideline) bindings[20], (Guideline) bindings[22], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[11], (TextView) bindings[7], (AppCompatImageView) bindings[6], (NumberPicker) bindings[10], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[27], (TextView) bindings[26], (View) bindings[24], (View) bindings[25], (View) bindings[12], (View) bindings[2]);
        this.mDirtyFlags = -1;
        // Slots 5, 13, 4 and 3 are not base arguments, but their casts still check the layout's
        // view types at construction.
        CardView cardView = (CardView) bindings[5];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[13];
        Guideline guideline = (Guideline) bindings[4];
        Guideline guideline2 = (Guideline) bindings[3];
        this.topPanel.setTag(null);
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
            // Clearing the flag is the whole rebind; no view value is set here.
            this.mDirtyFlags = 0;
        }
    }
}
