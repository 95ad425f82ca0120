/*
 * Fills the ContactListBinding fields from one Object[] of views, which the base class's n builds
 * from the root view, the slot count 14 and the VIEW_INDEXES id-to-slot table. The private
 * constructor casts chosen slots in the parent's constructor order, clears the root's tag, calls
 * s(view) and then l(). The only mutable state is a single long, dirtyFlags: l sets it to 1, g
 * clears it to 0 and j reports whether it is non-zero, each under the instance lock.
 */
package app.binding;

import com.welsatia.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ContactListBindingImpl extends ContactListBinding {
    /**
     * Maps each layout id to its slot in the bindings array. Slots run from 1 to 13 with none at
     * 0; the constructor reads slot 0 as the CoordinatorLayout root.
     */
    private static final SparseIntArray VIEW_INDEXES;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.top_bar, 1);
        VIEW_INDEXES.put(R.id.icon, 2);
        VIEW_INDEXES.put(R.id.empty_label, 3);
        VIEW_INDEXES.put(R.id.name_label, 4);
        VIEW_INDEXES.put(R.id.list_divider, 5);
        VIEW_INDEXES.put(R.id.action_bar, 6);
        VIEW_INDEXES.put(R.id.filter_icon, 7);
        VIEW_INDEXES.put(R.id.info_label, 8);
        VIEW_INDEXES.put(R.id.refresher, 9);
        VIEW_INDEXES.put(R.id.item_list, 10);
        VIEW_INDEXES.put(R.id.list_container, 11);
        VIEW_INDEXES.put(R.id.empty_icon, 12);
        VIEW_INDEXES.put(R.id.count_label, 13);
    }

    public ContactListBindingImpl(androidx.databinding.d_2 bindingComponent, View view) {
        // 14 is the highest slot (13, for count_label) plus one, which leaves room for slot 0. A
        // new slot 14 read in the constructor would need this count raised to 15.
        this(bindingComponent, view, androidx.databinding.g_2.n(bindingComponent, view, 14, null, VIEW_INDEXES));
    }

    private ContactListBindingImpl(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        // Trace: R.id.refresher maps to 9, so bindings[9] is cast to SwipeRefreshLayout and passed
        // sixth, and the parent stores it in refresher. A view of another class in that slot
        // throws ClassCastException here; a null entry passes the cast unchanged.
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (TextView) bindings[4], (View) bindings[5], (ConstraintLayout) bindings[11], (LinearLayout) bindings[6], (SwipeRefreshLayout) bindings[9], (TextView) bindings[3], (RecyclerView) bindings[10], (TextView) bindings[13]);
        // -1 sets every bit. It lasts only until l() at the end of this constructor replaces it
        // with 1.
        this.dirtyFlags = -1;
        // Views without a binding field are still type-checked
        ImageView emptyIcon = (ImageView) bindings[12];
        ImageView filterIcon = (ImageView) bindings[7];
        ConstraintLayout topBar = (ConstraintLayout) bindings[1];
        TextView infoLabel = (TextView) bindings[8];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // p() is first reached through l() only after s(view) has returned.
        s(view);
        l();
    }

    @Override // androidx.databinding.g_2
    protected final void g() {
        synchronized (this) {
            // After this, j() reports false until l() runs again.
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
        // p() is called after the synchronized block ends, so it runs without holding this
        // instance's lock.
        p();
    }
}
