/*
 * Binds a card panel layout rooted in a ConstraintLayout. mapBindings collects six slots by the
 * ids in sViewsWithIds, only the root reaches the base constructor, and the other views are cast
 * to their expected types during construction. One dirty flag is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, with no view values assigned on rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.welsatia.R;

public final class CardPanelBinding extends ContainerBinding {
    // Resource id of each bound view mapped to its index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_026f, 1);
        sViewsWithIds.put(R.id.card_3, 2);
        sViewsWithIds.put(R.id.id_045f, 3);
        sViewsWithIds.put(R.id.id_086e, 4);
        sViewsWithIds.put(R.id.id_07d0, 5);
    }

    public CardPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus indexes 1 to 5 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CardPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the base's container argument and the cardLayout whose tag is cleared
        // below.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // Each cast throws ClassCastException if the layout's view at that slot has another type,
        // so construction checks these view types.
        CardView cardView = (CardView) bindings[2];
        ConstraintLayout cardPanel = (ConstraintLayout) bindings[1];
        ConstraintLayout cardLayout = (ConstraintLayout) bindings[0];
        AppCompatImageView cardImage = (AppCompatImageView) bindings[3];
        TextView hintText = (TextView) bindings[5];
        TextView detailText = (TextView) bindings[4];
        cardLayout.setTag(null);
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
            // Clearing the flag is all a rebind does here.
            this.mDirtyFlags = 0;
        }
    }
}
