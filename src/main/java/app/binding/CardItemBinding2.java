/*
 * Binds a card item layout of five slots. mapBindings fills the array from sViewsWithIds, and the
 * private constructor hands slots 0 to 4 to the base fields. The dirty flag then records a pending
 * rebind, which executeBindings clears without setting any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class CardItemBinding2 extends CardItemBaseBinding {
    // Resource id of each bound view mapped to its index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_08b0, 1);
        sViewsWithIds.put(R.id.id_00fe, 2);
        sViewsWithIds.put(R.id.id_05d5, 3);
        sViewsWithIds.put(R.id.id_0245, 4);
    }

    public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Length 5 covers indexes 0 to 4; the card at slot 0 is the root view, so it needs no
        // entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes in as title and slot 3 as subtitle, following the base constructor's
        // parameter order rather than slot order.
        super(bindingComponent, root, (ImageView) bindings[2], (CardView) bindings[0], (TextView) bindings[4], (TextView) bindings[3], (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1;
        // The card is the root, so this clears the root's tag before setRootTag attaches this
        // binding to it.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view value is assigned on rebind.
            this.mDirtyFlags = 0;
        }
    }
}
