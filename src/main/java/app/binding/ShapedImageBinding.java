/*
 * Concrete binding for a ConstraintLayout root that holds a ShapeableImageView and a plain View.
 * It maps three slots and passes slots 1 and 2 to AvatarBinding3. With no binding expressions, its
 * dirty flag only records whether executeBindings has run since the last invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public final class ShapedImageBinding extends AvatarBinding3 {

    /**
     * Ids fill slots 1 and 2; slot 0 is the root, which gives the 3 passed to mapBindings.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1L;

    public ShapedImageBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ShapedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a ShapeableImageView; mapping any other view type to it makes this cast
        // throw ClassCastException.
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after setRootTag and the super call, so the first rebind is requested once the
        // fields are set.
        invalidateAll();
    }

    /**
     * @return true if the binding has pending, unprocessed changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    /**
     * Marks all data fields as invalidated and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    static {
        // The order of these puts does not matter; each slot number alone decides where
        // mapBindings stores its view.
        VIEW_IDS.put(R.id.id_0708, 1);
        VIEW_IDS.put(R.id.id_08ed, 2);
    }

}
