/*
 * Casts the views of an inflated layout into BaseToolbarPageBinding's fields, including a nested
 * TitleBinding2 from an included layout. Each flag method also reaches the toolbar. g() clears the
 * flag and then passes the toolbar to g_2.h. j() is true if the flag is nonzero or toolbar.j() is
 * true. l() writes 2 and calls toolbar.l() before p(), and r() forwards the lifecycle owner to
 * both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class ToolbarPageBinding extends BaseToolbarPageBinding {
    private static final g_2.d_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        g_2.d_2 includedLayouts = new g_2.d_2(6);
        sIncludes = includedLayouts;
        // Registers app_bar_with_back for the view at slot 1, with its binding at slot 2. The id
        // table below takes slots 3 to 5.
        includedLayouts.a(1, new String[]{"app_bar_with_back"}, new int[]{2}, new int[]{R.layout.app_bar_with_back});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_0384, 3);
        sparseIntArray.put(R.id.id_0762, 4);
        sparseIntArray.put(R.id.id_068a, 5);
    }

    public ToolbarPageBinding(androidx.databinding.d_2 bindingComponent, View view) {
        // Passes sIncludes instead of null, and count 6 covers slots 0 to 5.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarPageBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the included binding and slot 5 is the list. Slots 3 and 4 stay in locals.
        super(bindingComponent, view, (TitleBinding2) bindings[2], (RecyclerView) bindings[5]);
        TitleBinding2 titleBinding2 = (TitleBinding2) bindings[2];
        Guideline guideline = (Guideline) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        TextView textView = (TextView) bindings[4];
        this.mDirtyFlags = -1;
        q(this.toolbar);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        s(view);
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        g_2.h(this.toolbar);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Returns early from inside the lock. The toolbar is checked only after the lock is
            // released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Writes 2 here rather than the 1 used by sibling bindings, before calling the
            // toolbar's own l().
            this.mDirtyFlags = 2;
        }
        this.toolbar.l();
        p();
    }

    @Override
    public final void r(androidx.lifecycle.s_2 lifecycleOwner) {
        super.r(lifecycleOwner);
        this.toolbar.r(lifecycleOwner);
    }
}
