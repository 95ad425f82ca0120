/*
 * Fills PreferenceListBinding from a twelve-slot view array, which the base class's n builds with
 * VIEW_INDEXES. That table puts eleven ids in slots 1 to 11 and leaves slot 0 for the
 * CoordinatorLayout root. Six slots go to the parent's fields, and five others are only cast into
 * locals. dirtyFlags is set to 1 by l, cleared by g and tested by j under the instance lock, and l
 * then calls p outside that lock.
 */
package app.binding;

import com.welsatia.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PreferenceListBindingImpl extends PreferenceListBinding {
    private static final SparseIntArray VIEW_INDEXES;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.sheet_header, 1);
        VIEW_INDEXES.put(R.id.toolbar_layout, 2);
        VIEW_INDEXES.put(R.id.icon, 3);
        VIEW_INDEXES.put(R.id.title, 4);
        VIEW_INDEXES.put(R.id.heading_label, 5);
        VIEW_INDEXES.put(R.id.subtitle_label, 6);
        VIEW_INDEXES.put(R.id.secondary_list, 7);
        VIEW_INDEXES.put(R.id.toggle, 8);
        VIEW_INDEXES.put(R.id.container, 9);
        VIEW_INDEXES.put(R.id.subheader, 10);
        VIEW_INDEXES.put(R.id.primary_list, 11);
    }

    public PreferenceListBindingImpl(androidx.databinding.d_2 bindingComponent, View view) {
        // 12 is the top slot (11, for primary_list) plus one.
        this(bindingComponent, view, androidx.databinding.g_2.n(bindingComponent, view, 12, null, VIEW_INDEXES));
    }

    private PreferenceListBindingImpl(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        // The title field gets slot 5, the view with R.id.heading_label. The view whose id is
        // R.id.title, slot 4, is only cast to a local below. The other fields map as follows: icon
        // is slot 3, container is 9, primaryList is 11, secondaryList is 7 and toggle is 8.
        super(bindingComponent, view, (ImageView) bindings[3], (TextView) bindings[5], (ConstraintLayout) bindings[9], (RecyclerView) bindings[11], (RecyclerView) bindings[7], (SwitchCompat) bindings[8]);
        this.dirtyFlags = -1;
        // Views without a binding field are still type-checked
        ConstraintLayout sheetHeader = (ConstraintLayout) bindings[1];
        ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[2];
        TextView titleView = (TextView) bindings[4];
        TextView subtitleLabel = (TextView) bindings[6];
        TextView subheader = (TextView) bindings[10];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        s(view);
        // l() runs last, so the 1 it stores replaces the -1 set above before the constructor
        // returns.
        l();
    }

    @Override // androidx.databinding.g_2
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.g_2
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.g_2
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }
}
