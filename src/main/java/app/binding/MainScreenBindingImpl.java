/*
 * Builds a SummaryBinding for a screen of thirty mapped slots: the CoordinatorLayout root, an
 * inner ConstraintLayout that includes app_bar_bg_white, the include's own binding, and
 * twenty-seven views found by id. Fourteen of those slots go to the superclass as text views,
 * buttons, layouts and one plain view. The included header is registered as a contained binding.
 * Invalidation, rebinding, the pending check and the lifecycle owner are each applied to this
 * binding first and then forwarded to the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.welsatia.R;

public final class MainScreenBindingImpl extends SummaryBinding {
    private long dirtyFlags = -1L;
    /**
     * Sized to match the thirty-slot array. The static block declares one include, in slot 1,
     * whose binding lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(30);
    private static final SparseIntArray viewIds = new SparseIntArray();
    public MainScreenBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 30, includedLayouts, viewIds));
    }

    private MainScreenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each argument is read by slot index, and viewIds fixes those indexes. For example,
        // R.id.id_00ef is put at 15 and becomes the first TextView argument, and R.id.id_016d at
        // 29 becomes the third button. Slot 2 is the included header's binding rather than a view.
        super(dataBindingComponent, view, (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[20],
                (TextView) bindings[21], (TextImageBinding) bindings[2], (TextView) bindings[28],
                (AppCompatButton) bindings[7], (AppCompatButton) bindings[14], (AppCompatButton) bindings[29],
                (View) bindings[4], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[5],
                (TextView) bindings[10], (TextView) bindings[25]);
        // Registers the header as contained so its rebind requests are routed through this
        // binding. It relies on super having already stored header.
        this.setContainedBinding(this.header);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Rebinds the included header in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding's own flags are 0, so pending work in the header alone
        // still reports true.
        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Nonzero marks this binding dirty; the shown methods only test for zero.
            this.dirtyFlags = 2L;
        }

        // Invalidating the header too means the next pass rebinds both, since executeBindings
        // forwards to it.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout's bindings follow this screen's
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Slot 1 holds the include. Its layout name, its binding slot 2 and its layout id must
        // line up index by index across the three arrays.
        includedLayouts.setIncludes(1, new String[]{"app_bar_bg_white"}, new int[]{2}, new int[]{R.layout.app_bar_bg_white});
        viewIds.put(R.id.id_038b, 3);
        viewIds.put(R.id.id_0293, 4);
        viewIds.put(R.id.id_04d8, 5);
        viewIds.put(R.id.id_0395, 6);
        viewIds.put(R.id.id_0152, 7);
        viewIds.put(R.id.id_04df, 8);
        viewIds.put(R.id.id_03cb, 9);
        viewIds.put(R.id.id_07d2, 10);
        viewIds.put(R.id.id_072b, 11);
        viewIds.put(R.id.id_04d0, 12);
        viewIds.put(R.id.id_034d, 13);
        viewIds.put(R.id.id_016c, 14);
        viewIds.put(R.id.id_00ef, 15);
        viewIds.put(R.id.id_00f0, 16);
        viewIds.put(R.id.id_0736, 17);
        viewIds.put(R.id.id_0509, 18);
        viewIds.put(R.id.id_0740, 19);
        viewIds.put(R.id.id_00f1, 20);
        viewIds.put(R.id.id_00f2, 21);
        viewIds.put(R.id.id_0224, 22);
        viewIds.put(R.id.id_0741, 23);
        viewIds.put(R.id.id_03d5, 24);
        viewIds.put(R.id.id_0812, 25);
        viewIds.put(R.id.id_0225, 26);
        viewIds.put(R.id.id_03d6, 27);
        viewIds.put(R.id.id_011c, 28);
        viewIds.put(R.id.id_016d, 29);
    }
}
