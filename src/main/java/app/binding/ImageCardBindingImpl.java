/*
 * Connects ImageCardBinding's fields to real views. mapBindings fills a five-slot array, with the
 * root card in slot 0 and four ids in slots 1 to 4, and every slot goes to the base class. No
 * variables are bound, so dirtyFlags only marks a pending rebind.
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

public final class ImageCardBindingImpl extends ImageCardBinding {

    /**
     * Four ids take slots 1 to 4; with the root in slot 0 that gives the 5 slots requested below.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.id_08b0, 1);
        viewIds.put(R.id.id_00fe, 2);
        viewIds.put(R.id.id_05d5, 3);
        viewIds.put(R.id.id_0245, 4);
    }

    public ImageCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding
    private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slot 2 becomes iconImage, 0 (the root) cardView, 4 titleText, 3 subtitleText and 1
        // arrowImage; for example, R.id.id_0245 maps to 4 and fills titleText.
        super(bindingComponent, root, (ImageView) mapBindings[2], (CardView) mapBindings[0],
                (TextView) mapBindings[4], (TextView) mapBindings[3], (AppCompatImageView) mapBindings[1]);
        this.dirtyFlags = -1L;

        // cardView is the inherited field holding the root, so its plain tag is cleared before
        // setRootTag links root to this binding.
        cardView.setTag(null);
        setRootTag(root);
        // dirtyFlags moves from -1 to 1 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views, so executing only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still pending.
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
        // requestRebind is called after the lock is released and schedules executeBindings.
        requestRebind();
    }
}
