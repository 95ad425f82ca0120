/*
 * Concrete binding for a coordinator-rooted screen that contains two included layouts with their
 * own bindings. The constructor maps twenty-one slots and passes ten of them, including the two
 * child bindings, to ListRefreshBinding. It then registers both children as contained bindings.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on this
 * binding first and then on toolbarBinding and emptyBinding, so the children refresh and observe
 * together with the parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welsatia.R;

public final class RefreshableListBinding extends ListRefreshBinding {

    /**
     * Sized to match the 21 slots given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags = -1L;

    public RefreshableListBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, VIEW_IDS));
    }

    private RefreshableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold child binding objects built from the includes, not views.
        super(bindingComponent, root, (AbstractTwoTextBinding) bindings[2], (AppCompatImageView) bindings[4],
                (Guideline) bindings[5], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[9], (LinearLayout) bindings[12], (SwipeRefreshLayout) bindings[15],
                (AvatarImageBinding) bindings[3], (RecyclerView) bindings[16]);
        // Must follow the super call, which assigns toolbarBinding. Both registrations also have
        // to come before invalidateAll, because invalidateAll calls into each child.
        setContainedBinding(toolbarBinding);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(emptyBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return true if the binding or one of its included bindings has pending, unprocessed changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is read under the lock; the child checks run after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks all data fields, including those of the included bindings, as invalidated and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is this binding's own flag bit; any non-zero value reads as pending.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        emptyBinding.invalidateAll();
        // Both children are invalidated before the parent's rebind is requested.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their LiveData observation follows the parent's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the dirty flags and executes the included bindings.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs each child's pending bindings synchronously as part of the parent's pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(emptyBinding);
    }

    static {
        // Both included layouts sit inside slot 1's container and take slots 2 and 3, matching the
        // AbstractTwoTextBinding and AvatarImageBinding casts. That is why VIEW_IDS starts at 4.
        sIncludes.setIncludes(1, new String[]{"app_bar_match_pub", "announcement_banner"},
                new int[]{2, 3},
                new int[]{R.layout.app_bar_match_pub, R.layout.announcement_banner});
        // Seventeen ids fill slots 4 to 20; together with the root, the container and the two
        // includes, that makes the 21 slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.id_0176, 4);
        VIEW_IDS.put(R.id.id_035f, 5);
        VIEW_IDS.put(R.id.id_04c7, 6);
        VIEW_IDS.put(R.id.id_03f5, 7);
        VIEW_IDS.put(R.id.id_0763, 8);
        VIEW_IDS.put(R.id.id_053a, 9);
        VIEW_IDS.put(R.id.id_075c, 10);
        VIEW_IDS.put(R.id.id_075e, 11);
        VIEW_IDS.put(R.id.id_053f, 12);
        VIEW_IDS.put(R.id.id_0459, 13);
        VIEW_IDS.put(R.id.id_084c, 14);
        VIEW_IDS.put(R.id.id_0541, 15);
        VIEW_IDS.put(R.id.id_05e5, 16);
        VIEW_IDS.put(R.id.id_036e, 17);
        VIEW_IDS.put(R.id.id_052b, 18);
        VIEW_IDS.put(R.id.id_03f7, 19);
        VIEW_IDS.put(R.id.id_0730, 20);
    }

}
