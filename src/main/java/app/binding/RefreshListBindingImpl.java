/*
 * Builds a RefreshListBinding from eleven mapped slots: the CoordinatorLayout root, an inner
 * ConstraintLayout that includes app_bar_with_back, the include's binding, and eight views found
 * by id. The toolbar binding is registered as contained. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each handle this binding's own flags or lifecycle first
 * and then the toolbar's. Nothing else is data-bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welsatia.R;

public final class RefreshListBindingImpl extends RefreshListBinding {
    private long dirtyFlags = -1L;
    /**
     * Must cover all eleven slots. The single include is declared for slot 1, with its binding in
     * slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray viewIds = new SparseIntArray();

    public RefreshListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includedLayouts, viewIds));
    }

    private RefreshListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments come by slot: id_053f at 3 is the footer, id_0541 at 6 the SwipeRefreshLayout,
        // id_0681 at 7 the RecyclerView and id_052b at 8 the container, while slot 2 holds the
        // toolbar binding.
        super(dataBindingComponent, view, (TitleBinding2) bindings[2], (ConstraintLayout) bindings[8],
                (LinearLayout) bindings[3], (SwipeRefreshLayout) bindings[6], (RecyclerView) bindings[7]);
        // Routes the toolbar's rebind requests through this binding. It needs the toolbar field
        // that super has already set.
        this.setContainedBinding(this.toolbar);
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
        // The toolbar is rebound in the same pass, after this binding clears its own flags.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding is clean, so pending toolbar work alone still reports
        // true.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        // Invalidates the toolbar before the rebind request so that one pass rebinds both.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's bindings follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        includedLayouts.setIncludes(1, new String[]{"app_bar_with_back"}, new int[]{2}, new int[]{R.layout.app_bar_with_back});
        viewIds.put(R.id.id_053f, 3);
        viewIds.put(R.id.id_0459, 4);
        viewIds.put(R.id.id_084c, 5);
        viewIds.put(R.id.id_0541, 6);
        viewIds.put(R.id.id_0681, 7);
        viewIds.put(R.id.id_052b, 8);
        viewIds.put(R.id.id_03f7, 9);
        viewIds.put(R.id.id_0730, 10);
    }
}
