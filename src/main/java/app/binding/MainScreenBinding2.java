package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

/**
 * Binds a layout with one included layout. Each lifecycle call here is passed on to the included
 * binding as well, so the two always rebind together.
 */
public final class MainScreenBinding2 extends ContentHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;

    static {
        // Sized 28 to match the bindings array from mapBindings. Slot 0 is the root, 1 the view
        // holding the include, 2 the include itself, and 3 to 27 the VIEW_IDS entries.
        INCLUDES = new ViewDataBinding.IncludedLayouts(28);
        // The view in slot 1 holds one include, whose binding is stored in slot 2.
        INCLUDES.setIncludes(
                1,
                new String[]{"app_bar_bg_white"},
                new int[]{2},
                new int[]{R.layout.app_bar_bg_white});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363170, 3);
        VIEW_IDS.put(2131363928, 4);
        VIEW_IDS.put(2131362335, 5);
        VIEW_IDS.put(2131363638, 6);
        VIEW_IDS.put(2131362034, 7);
        VIEW_IDS.put(2131362033, 8);
        VIEW_IDS.put(2131362340, 9);
        VIEW_IDS.put(2131363649, 10);
        VIEW_IDS.put(2131362773, 11);
        VIEW_IDS.put(2131363858, 12);
        VIEW_IDS.put(2131362341, 13);
        VIEW_IDS.put(2131362774, 14);
        VIEW_IDS.put(2131362487, 15);
        VIEW_IDS.put(2131363652, 16);
        VIEW_IDS.put(2131363473, 17);
        VIEW_IDS.put(2131363000, 18);
        VIEW_IDS.put(2131362817, 19);
        VIEW_IDS.put(2131363761, 20);
        VIEW_IDS.put(2131362795, 21);
        VIEW_IDS.put(2131362437, 22);
        VIEW_IDS.put(2131363650, 23);
        VIEW_IDS.put(2131363476, 24);
        VIEW_IDS.put(2131363115, 25);
        VIEW_IDS.put(2131362790, 26);
        VIEW_IDS.put(2131363651, 27);
    }

    public MainScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings has to run before super(), which must be the first statement, so this
        // constructor delegates with the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_IDS));
    }

    private MainScreenBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextImageBinding) bindings[2],
                (View) bindings[22],
                (TextView) bindings[15],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[25],
                (RecyclerView) bindings[17],
                (RecyclerView) bindings[24],
                (TextView) bindings[20],
                (TextView) bindings[12],
                (TextView) bindings[4]);
        mDirtyFlags = -1L;
        // Registers the included binding under this one, so its rebinds are scheduled through this
        // binding.
        setContainedBinding(this.includedToolbar);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Replaces the -1 placeholder with 2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after this binding's own flags are cleared, so the include is bound in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock. The included binding is asked only afterwards,
            // outside the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Marks the include dirty too; otherwise only this binding would rebind.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedToolbar.setLifecycleOwner(owner);
    }

}
