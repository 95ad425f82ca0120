/*
 * Binds a grid item layout of seventeen slots. mapBindings collects the views by the ids in
 * sViewsWithIds, and four of them go to the base fields. The rest, five icon and name pairs plus a
 * control view and an items layout, are cast locally during construction. A single dirty flag is
 * raised by construction and invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings without assigning view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class GridItemBinding extends GridItemBaseBinding {
    // Resource id of each bound view mapped to its index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Icon and name ids alternate from index 4, in pairs 4 and 5, 6 and 7, 8 and 9, 10 and 11,
        // then 13 and 14, because index 12 holds controlView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_04c1, 1);
        sViewsWithIds.put(R.id.id_018c, 2);
        sViewsWithIds.put(R.id.id_0496, 3);
        sViewsWithIds.put(R.id.id_03da, 4);
        sViewsWithIds.put(R.id.id_0755, 5);
        sViewsWithIds.put(R.id.id_03db, 6);
        sViewsWithIds.put(R.id.id_0756, 7);
        sViewsWithIds.put(R.id.id_03dc, 8);
        sViewsWithIds.put(R.id.id_0757, 9);
        sViewsWithIds.put(R.id.id_03dd, 10);
        sViewsWithIds.put(R.id.id_0758, 11);
        sViewsWithIds.put(R.id.id_0221, 12);
        sViewsWithIds.put(R.id.id_03de, 13);
        sViewsWithIds.put(R.id.id_0759, 14);
        sViewsWithIds.put(R.id.id_0145, 15);
        sViewsWithIds.put(R.id.id_0744, 16);
    }

    public GridItemBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the largest index, 16, plus one; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private GridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes subtitleText and slot 16 titleText, following the base's parameter order,
        // and the container is slot 1, not the root.
        super(root, (Button) bindings[15], (TextView) bindings[2], (TextView) bindings[16], (ConstraintLayout) bindings[1], bindingComponent);
        this.mDirtyFlags = -1;
        // Each local cast still checks the layout's view type at that slot and throws
        // ClassCastException on a mismatch.
        ConstraintLayout controlView = (ConstraintLayout) bindings[12];
        ImageView icon1Image = (ImageView) bindings[4];
        ImageView icon2Image = (ImageView) bindings[6];
        ImageView icon3Image = (ImageView) bindings[8];
        ImageView icon4Image = (ImageView) bindings[10];
        ImageView icon5Image = (ImageView) bindings[13];
        LinearLayout itemsLayout = (LinearLayout) bindings[3];
        TextView name1Text = (TextView) bindings[5];
        TextView name2Text = (TextView) bindings[7];
        TextView name3Text = (TextView) bindings[9];
        TextView name4Text = (TextView) bindings[11];
        TextView name5Text = (TextView) bindings[14];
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
            // The rebind only clears the flag; none of the views above is assigned.
            this.mDirtyFlags = 0;
        }
    }
}
