/*
 * Concrete binding for a screen whose CoordinatorLayout root holds a ConstraintLayout containing
 * an included app bar layout. mapBindings fills 28 slots: slot 0 is the root, 1 the
 * ConstraintLayout, 2 the included layout's binding, and 3 to 27 come from VIEW_IDS. Each
 * lifecycle override also forwards to includedToolbar, so invalidating, executing, checking and
 * setting the lifecycle owner act on parent and child together.
 */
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

public final class MainScreenBinding2 extends ContentHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;

    static {
        // In setIncludes, index 1 is the slot of the view holding the include, the string array
        // names the include, and the int array puts its binding in slot 2. Slots 1 and 2 are
        // therefore absent from VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(28);
        INCLUDES.setIncludes(
                1,
                new String[]{"app_bar_bg_white"},
                new int[]{2},
                new int[]{R.layout.app_bar_bg_white});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.id_0562, 3);
        VIEW_IDS.put(R.id.id_0858, 4);
        VIEW_IDS.put(R.id.id_021f, 5);
        VIEW_IDS.put(R.id.id_0736, 6);
        VIEW_IDS.put(R.id.id_00f2, 7);
        VIEW_IDS.put(R.id.id_00f1, 8);
        VIEW_IDS.put(R.id.id_0224, 9);
        VIEW_IDS.put(R.id.id_0741, 10);
        VIEW_IDS.put(R.id.id_03d5, 11);
        VIEW_IDS.put(R.id.id_0812, 12);
        VIEW_IDS.put(R.id.id_0225, 13);
        VIEW_IDS.put(R.id.id_03d6, 14);
        VIEW_IDS.put(R.id.id_02b7, 15);
        VIEW_IDS.put(R.id.id_0744, 16);
        VIEW_IDS.put(R.id.id_0691, 17);
        VIEW_IDS.put(R.id.id_04b8, 18);
        VIEW_IDS.put(R.id.id_0401, 19);
        VIEW_IDS.put(R.id.id_07b1, 20);
        VIEW_IDS.put(R.id.id_03eb, 21);
        VIEW_IDS.put(R.id.id_0285, 22);
        VIEW_IDS.put(R.id.id_0742, 23);
        VIEW_IDS.put(R.id.id_0694, 24);
        VIEW_IDS.put(R.id.id_052b, 25);
        VIEW_IDS.put(R.id.id_03e6, 26);
        VIEW_IDS.put(R.id.id_0743, 27);
    }

    public MainScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // Passing INCLUDES lets mapBindings build the included layout's binding into slot 2
        // alongside the plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_IDS));
    }

    private MainScreenBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The TextImageBinding argument is bindings[2], the included app bar binding; the other
        // arguments are plain views cast from their slots.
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
        // Registers the child binding under this one before invalidateAll below reaches into it.
        setContainedBinding(this.includedToolbar);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending for the whole screen.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind. The child is invalidated too, and a single
            // requestRebind covers both.
            this.mDirtyFlags = 2L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so the included layout observes with the same owner as this screen.
        super.setLifecycleOwner(owner);
        this.includedToolbar.setLifecycleOwner(owner);
    }

}
