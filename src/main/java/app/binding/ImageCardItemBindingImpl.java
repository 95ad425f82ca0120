/*
 * Fills a CardBinding from a six-slot layout. The root card sits in slot 0, and five ids take
 * slots 1 to 5, of which the base class gets all but slot 1. dirtyFlags records a pending rebind
 * that executeBindings clears, since nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ImageCardItemBindingImpl extends CardBinding {

    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    static {
        // Five ids take slots 1 to 5, one more than ImageCardBindingImpl, so every index after it
        // shifts up by one.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.id_012d, 1);
        viewIds.put(R.id.id_08b0, 2);
        viewIds.put(R.id.id_00fe, 3);
        viewIds.put(R.id.id_05d5, 4);
        viewIds.put(R.id.id_0245, 5);
    }

    public ImageCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding
    private ImageCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slots 3, 0, 5, 4 and 2 go to CardBinding's constructor in that order; for example,
        // R.id.id_0245 maps to 5 here, not 4 as in ImageCardBindingImpl.
        super(bindingComponent, root, (ImageView) mapBindings[3], (CardView) mapBindings[0],
                (TextView) mapBindings[5], (TextView) mapBindings[4], (AppCompatImageView) mapBindings[2]);
        this.dirtyFlags = -1L;
        // This local names the same slot 0 view handed to super, so the setTag call below acts on
        // the root card.
        CardView cardView = (CardView) mapBindings[0];
        ImageView imageView2 = (ImageView) mapBindings[1];

        // Clears the root's plain tag before setRootTag ties root to this binding.
        cardView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags from -1 to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so running the bindings only marks them applied.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flag.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind is called outside the lock and schedules executeBindings, which resets the
        // flag to 0.
        requestRebind();
    }
}
