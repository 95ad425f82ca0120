/*
 * Concrete binding for a layout with a ShapeableImageView, three TextViews and a plain View under
 * a ConstraintLayout root. mapBindings fills six slots: slot 0 is the root and slots 1 to 5 come
 * from VIEW_IDS. Each of slots 1 to 5 goes to AvatarBinding exactly once, and the dirty flag
 * tracks pending rebinds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public final class ProfileItemBinding extends AvatarBinding {

    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.id_08ad, 1);
        VIEW_IDS.put(R.id.id_0286, 2);
        VIEW_IDS.put(R.id.id_088a, 3);
        VIEW_IDS.put(R.id.id_07f2, 4);
        VIEW_IDS.put(R.id.id_0881, 5);
    }

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ProfileItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The slots are passed in the order 2, 4, 5, 3, 1, so the ShapeableImageView from slot 1
        // is the last argument.
        super(
                bindingComponent,
                root,
                (View) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (ShapeableImageView) bindings[1]);
        // Replaced immediately by invalidateAll at the end of this constructor.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
