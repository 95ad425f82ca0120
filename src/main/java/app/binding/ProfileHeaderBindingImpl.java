/*
 * Concrete binding for a profile header with a ConstraintLayout root. mapBindings fills eight
 * slots; six views go to the base class, slot 1 is cast to ConstraintLayout, and the root in slot
 * 0 has its tag cleared. The dirty-flag word, guarded by the binding's own monitor, is set to 1 by
 * l(), tested by j() and cleared by g().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public final class ProfileHeaderBindingImpl extends AvatarTextBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.id_0508, 1);
        viewIdIndex.put(R.id.id_011f, 2);
        viewIdIndex.put(R.id.id_08ad, 3);
        viewIdIndex.put(R.id.id_05d4, 4);
        viewIdIndex.put(R.id.id_0792, 5);
        viewIdIndex.put(R.id.id_06bd, 6);
        viewIdIndex.put(R.id.id_00ee, 7);
    }

    private long dirtyFlags;

    public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the root slot plus the ids mapped to 1 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: slot 7 first as a TextView, then slot 2 as an
        // ImageView, then slots 4, 6 and 5 as TextViews, and finally slot 3 (mapped from
        // R.id.id_08ad) as a ShapeableImageView.
        super(
                bindingComponent,
                root,
                (TextView) bindings[7],
                (ImageView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[5],
                (ShapeableImageView) bindings[3]
        );
        // Sets all bits. l() at the end of the constructor replaces this with 1.
        this.dirtyFlags = -1;

        // Slot 1 must be a ConstraintLayout, or construction fails at this cast.
        ConstraintLayout actionButton = (ConstraintLayout) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Leaves the flag at 1 and calls p().
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // The flag is set inside the lock, and p() runs after the lock is released.
            this.dirtyFlags = 1L;
        }
        p();
    }
}
