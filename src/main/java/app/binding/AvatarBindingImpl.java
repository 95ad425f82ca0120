/*
 * Concrete binding for the avatar layout. It finds the root, the image and the badge in the
 * inflated view tree, hands the two child views to AvatarImageBinding, and stores itself on the
 * root. It binds no expressions, so its rebind cycle only moves dirtyFlags between 1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public final class AvatarBindingImpl extends AvatarImageBinding {
    private long dirtyFlags = -1L;
    private static final SparseIntArray viewIds = new SparseIntArray();

    public AvatarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a three-slot array: slot 0 is the tagged root, and the viewIds entries
        // below put id_011d in slot 1 and id_015d in slot 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    private AvatarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // image is read from slot 1 and badge from slot 2, so these indexes must match the viewIds
        // entries.
        super(dataBindingComponent, view, (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending rebind. requestRebind then schedules the pass that
            // calls executeBindings, which clears the flags.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        viewIds.put(R.id.id_011d, 1);
        viewIds.put(R.id.id_015d, 2);
    }
}
