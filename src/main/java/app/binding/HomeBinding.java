/*
 * Binds a 37-slot layout with a CoordinatorLayout root that embeds one announcement_banner layout
 * as the child binding includedHeader. It evaluates no expressions of its own. executeBindings
 * clears its dirty value and runs the child's pass, and hasPendingBindings is true if either this
 * binding or the child has work. invalidateAll and setLifecycleOwner forward to the child so both
 * stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public final class HomeBinding extends ProfileScreenBinding {

    /**
     * Says the view in slot 1 hosts an included announcement_banner whose binding goes into slot
     * 2; the size 37 matches the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids for slots 3 to 36. Slot 0 is the root, slot 1 the include host and slot 2 the
     * included binding, so the ids start at 3.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(37);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"announcement_banner"}, new int[]{2}, new int[]{R.layout.announcement_banner});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_039a, 3);
        sparseIntArray.put(R.id.id_03d2, 4);
        sparseIntArray.put(R.id.id_0238, 5);
        sparseIntArray.put(R.id.id_03d6, 6);
        sparseIntArray.put(R.id.id_014d, 7);
        sparseIntArray.put(R.id.id_0190, 8);
        sparseIntArray.put(R.id.id_0146, 9);
        sparseIntArray.put(R.id.id_011a, 10);
        sparseIntArray.put(R.id.id_0686, 11);
        sparseIntArray.put(R.id.id_0576, 12);
        sparseIntArray.put(R.id.id_0105, 13);
        sparseIntArray.put(R.id.id_020a, 14);
        sparseIntArray.put(R.id.id_069c, 15);
        sparseIntArray.put(R.id.id_0556, 16);
        sparseIntArray.put(R.id.id_04ba, 17);
        sparseIntArray.put(R.id.id_0455, 18);
        sparseIntArray.put(R.id.id_00db, 19);
        sparseIntArray.put(R.id.id_0443, 20);
        sparseIntArray.put(R.id.id_07b4, 21);
        sparseIntArray.put(R.id.id_0693, 22);
        sparseIntArray.put(R.id.id_04bc, 23);
        sparseIntArray.put(R.id.id_024b, 24);
        sparseIntArray.put(R.id.id_00e4, 25);
        sparseIntArray.put(R.id.id_00e5, 26);
        sparseIntArray.put(R.id.id_00e6, 27);
        sparseIntArray.put(R.id.id_07b6, 28);
        sparseIntArray.put(R.id.id_053f, 29);
        sparseIntArray.put(R.id.id_0459, 30);
        sparseIntArray.put(R.id.id_084c, 31);
        sparseIntArray.put(R.id.id_0541, 32);
        sparseIntArray.put(R.id.id_0695, 33);
        sparseIntArray.put(R.id.id_052b, 34);
        sparseIntArray.put(R.id.id_0109, 35);
        sparseIntArray.put(R.id.id_074f, 36);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is cast to AvatarImageBinding. The slot must match the one registered in
        // sIncludes.
        super(bindingComponent, view, (ShapeableImageView) bindings[19], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[9], (ImageView) bindings[7], (AppCompatImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[20], (ShapeableImageView) bindings[18], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[34], (LinearLayout) bindings[29], (SwipeRefreshLayout) bindings[32], (LinearLayout) bindings[1], (AvatarImageBinding) bindings[2], (RecyclerView) bindings[11], (RecyclerView) bindings[22], (RecyclerView) bindings[33], (TextView) bindings[21]);
        this.mDirtyFlags = -1L;
        this.emptyLayout.setTag(null);
        // Makes this binding the child's container, so a rebind requested by the child is routed
        // through this one.
        setContainedBinding(this.includedHeader);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Clears only this binding's value; with nothing of its own to evaluate, the rest of the
        // pass is the child's.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flag and outside the lock, so a child with pending work
        // keeps the whole binding reported as dirty.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only value this binding writes. Being nonzero, it keeps hasPendingBindings
            // true until the next executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind, so the one scheduled pass rebinds both.
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so anything it observes follows this binding's
        // lifecycle.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }
}
