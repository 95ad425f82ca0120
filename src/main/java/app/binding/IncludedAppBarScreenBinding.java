/*
 * Binds a screen rooted at a CoordinatorLayout that includes the app_bar_with_back layout as a
 * nested TitleBinding2. Construction maps ten slots, registers the nested binding as a child and
 * then invalidates both. Afterwards, invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to the child, so the two stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.welsatia.R;

public final class IncludedAppBarScreenBinding extends BaseDialogFooterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        // The include sits inside the view in slot 1 and its binding lands in slot 2. Slots 0 and
        // 1 hold the root and that ConstraintLayout, and ids take slots 3 to 9, which gives the
        // ten slots passed to IncludedLayouts and mapBindings.
        sIncludes.setIncludes(1
            , new String[] {"app_bar_with_back"}
            , new int[] {2}
            , new int[] {R.layout.app_bar_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_0383, 3);
        sViewsWithIds.put(R.id.id_03e2, 4);
        sViewsWithIds.put(R.id.id_0760, 5);
        sViewsWithIds.put(R.id.id_0761, 6);
        sViewsWithIds.put(R.id.id_0762, 7);
        sViewsWithIds.put(R.id.id_0167, 8);
        sViewsWithIds.put(R.id.id_0180, 9);
    }

    public IncludedAppBarScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludedAppBarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TitleBinding2) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Comes after super, which receives slot 2 as toolbar. Registering it as a contained
        // binding lets the child's rebind requests reach this binding.
        setContainedBinding(this.toolbar);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind also refreshes the included app bar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here too, even when this binding's own flag is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flag is cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
