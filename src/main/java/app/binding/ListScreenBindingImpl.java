/*
 * Builds a ListContainerBinding for a screen whose inner ConstraintLayout includes the
 * app_bar_with_back layout. The included layout gets its own binding, which this class registers
 * as contained and keeps in step with itself: invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner each handle this binding first and then forward to the included one. The
 * only other mapped view is the RecyclerView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public final class ListScreenBindingImpl extends ListContainerBinding {
    private long dirtyFlags = -1L;
    /**
     * Describes the includes for a four-slot array. The static block registers one include, so the
     * include inside slot 1 is inflated into its own binding, which is stored in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewIds = new SparseIntArray();

    public ListScreenBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIds));
    }

    private ListScreenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot layout: 0 is the CoordinatorLayout root, 1 the ConstraintLayout holding the
        // include, 2 the include's binding, and 3 the view with id_0692, used as the RecyclerView.
        super(dataBindingComponent, view, (TitleBinding2) bindings[2], (RecyclerView) bindings[3]);
        // Makes this binding the container of the app bar's binding, so the app bar's rebind
        // requests go through this binding. It must run after super has stored appBar.
        this.setContainedBinding(this.appBar);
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
        // Runs after this binding's own flags are cleared, so the included app bar is rebound in
        // the same pass.
        executeBindingsOn(this.appBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding's own flags are 0, so pending work in the app bar alone
        // still reports true.
        if (this.appBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks this binding dirty; the shown methods only compare it with
            // 0.
            this.dirtyFlags = 2L;
        }

        // Invalidating the app bar as well means the next pass rebinds both, because
        // executeBindings forwards to it.
        this.appBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding observing the same lifecycle as this one.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        includedLayouts.setIncludes(1, new String[]{"app_bar_with_back"}, new int[]{2}, new int[]{R.layout.app_bar_with_back});
        viewIds.put(R.id.id_0692, 3);
    }
}
