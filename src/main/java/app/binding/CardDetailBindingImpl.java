/*
 * Binds the card-detail fields to real views. mapBindings fills a seven-slot array, with the root
 * card in slot 0 and six ids in slots 1 to 6, and the private constructor hands six slots to the
 * base class in its parameter order. dirtyFlags tracks only whether a rebind is pending: it is set
 * by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class CardDetailBindingImpl extends CardDetailBinding {

    /**
     * Six ids take slots 1 to 6; slot 0 is the root, hence the array size of 7.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.id_08b0, 1);
        viewIds.put(R.id.id_04df, 2);
        viewIds.put(R.id.id_03ce, 3);
        viewIds.put(R.id.id_024c, 4);
        viewIds.put(R.id.id_05d5, 5);
        viewIds.put(R.id.id_0245, 6);
    }

    public CardDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding
    private CardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slot 0 (the root) becomes cardView; slots 6, 4, 2, 5 and 1 become nameText, emailText,
        // detailLayout, statusText and avatarImage. For example, R.id.id_0245 maps to 6 and so
        // fills nameText.
        super(bindingComponent, root, (CardView) mapBindings[0], (TextView) mapBindings[6],
                (TextView) mapBindings[4], (ConstraintLayout) mapBindings[2], (TextView) mapBindings[5],
                (AppCompatImageView) mapBindings[1]);
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) mapBindings[3];

        // cardView is the inherited field already set to slot 0, so this clears the root's plain
        // tag before setRootTag links root to this binding.
        cardView.setTag(null);
        setRootTag(root);
        // dirtyFlags moves from -1 to 1 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only marks the bindings as applied.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flag value.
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
        // requestRebind is called after the lock is released and schedules executeBindings, which
        // resets the flag to 0.
        requestRebind();
    }
}
