/*
 * Binds a list screen whose layout includes an app bar. sIncludes tells mapBindings to put the
 * included layout's binding in slot 2, and the constructor passes it with four views to the base
 * and registers it as a child binding. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on this binding and then on the app bar, so the two rebind, report
 * and observe as one unit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welsatia.R;

public final class ListBinding extends ListBaseBinding {
    /**
     * Sized 11, matching the length of the bindings array passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Resource id of each bound view mapped to its index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // The include sits inside the view at slot 1, and its binding goes to slot 2, which the
        // constructor casts to TitleBinding2.
        sIncludes.setIncludes(1, new String[]{"app_bar_with_back"}, new int[]{2}, new int[]{R.layout.app_bar_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_053f, 3);
        sViewsWithIds.put(R.id.id_0459, 4);
        sViewsWithIds.put(R.id.id_084c, 5);
        sViewsWithIds.put(R.id.id_0541, 6);
        sViewsWithIds.put(R.id.id_068f, 7);
        sViewsWithIds.put(R.id.id_052b, 8);
        sViewsWithIds.put(R.id.id_03f7, 9);
        sViewsWithIds.put(R.id.id_0730, 10);
    }

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleBinding2) bindings[2], (ConstraintLayout) bindings[8], (LinearLayout) bindings[3], (SwipeRefreshLayout) bindings[6], (RecyclerView) bindings[7]);
        this.mDirtyFlags = -1;
        ImageView listImage = (ImageView) bindings[9];
        ImageView hintImage = (ImageView) bindings[4];
        TextView listText = (TextView) bindings[10];
        TextView hintText = (TextView) bindings[5];
        // Registers the app bar as contained in this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.appBar);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending; 2 is used here where the single-layout bindings
            // use 1.
            this.mDirtyFlags = 2;
        }
        // The app bar is invalidated before the rebind is scheduled, so the rebind that follows
        // also covers it.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried after this lock is released, so this binding's monitor is never held while the
        // child's check runs.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings within this rebind.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar observes with the same lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }
}
