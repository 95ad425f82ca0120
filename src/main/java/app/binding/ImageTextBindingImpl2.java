/*
 * Concrete ImageTextBinding for a four-slot layout. mapBindings fills slot 0 with the root and
 * slots 1 to 3 by id, and the private constructor hands slot 3 to the superclass as the text and
 * slot 2 as the image. A single dirty word, guarded by the instance lock, tracks pending state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ImageTextBindingImpl2 extends ImageTextBinding {
    private static final SparseIntArray sViewsWithIds;

    /**
     * The initial -1 keeps j() true until g() first runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_01de, 1);
        sViewsWithIds.put(R.id.id_0417, 2);
        sViewsWithIds.put(R.id.id_0842, 3);
    }

    public ImageTextBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageTextBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text comes from slot 3 and the image from slot 2, matching the superclass's (root,
        // text, image, component) order. Swapping them would fail the casts.
        super(root, (TextView) bindings[3], (AppCompatImageView) bindings[2], bindingComponent);
        // Views without their own field are still type-checked.
        CardView cardView = (CardView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Ends construction by marking the binding dirty through l(), after the root has been
        // tagged.
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        // Sets the word to exactly 1, then calls p() outside the lock.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        p();
    }
}
