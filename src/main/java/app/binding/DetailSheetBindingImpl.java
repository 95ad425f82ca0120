/*
 * Builds a DetailBinding by asking the base class's n for an eight-slot view array. VIEW_INDEXES
 * places seven ids in slots 1 to 7, and the ConstraintLayout root takes slot 0. The private
 * constructor passes six slots to the parent and casts sheet_header only into a local. dirtyFlags
 * is set to 1 by l, cleared by g and tested by j under the instance lock.
 */
package app.binding;

import com.welsatia.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailSheetBindingImpl extends DetailBinding {
    private static final SparseIntArray VIEW_INDEXES;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.sheet_header, 1);
        VIEW_INDEXES.put(R.id.title_label, 2);
        VIEW_INDEXES.put(R.id.subtitle_label, 3);
        VIEW_INDEXES.put(R.id.hint_label, 4);
        VIEW_INDEXES.put(R.id.caption_label, 5);
        VIEW_INDEXES.put(R.id.divider, 6);
        VIEW_INDEXES.put(R.id.date_label, 7);
    }

    public DetailSheetBindingImpl(androidx.databinding.d_2 bindingComponent, View view) {
        // 8 is the top slot (7, for date_label) plus one.
        this(bindingComponent, view, androidx.databinding.g_2.n(bindingComponent, view, 8, null, VIEW_INDEXES));
    }

    private DetailSheetBindingImpl(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        // The parent receives, in order: caption_label (5), date_label (7), divider (6),
        // hint_label (4) as a plain View, subtitle_label (3) and title_label (2). Changing a slot
        // number in VIEW_INDEXES changes which view lands in that argument.
        super(bindingComponent, view, (TextView) bindings[5], (TextView) bindings[7], (View) bindings[6], (View) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        // Views without a binding field are still type-checked
        ConstraintLayout sheetHeader = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        s(view);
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
