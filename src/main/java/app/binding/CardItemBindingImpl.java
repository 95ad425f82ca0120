/*
 * Builds the card binding from five view slots: slot 0 is the root CardView and slots 1 to 4 are
 * the ids listed in the static table. The public constructor gets the slot array from g_2.n and
 * hands it to the private one, which casts each slot, clears the root's tag and ends by calling
 * l(). mDirtyFlags is the shared state: l() sets it to 1, g() clears it to 0, and j() reports
 * whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.g_2;
import com.welsatia.R;

public final class CardItemBindingImpl extends CardItemBinding5 {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public CardItemBindingImpl(androidx.databinding.d_2 bindings, View root) {
        // The 5 matches slots 0 to 4, which the private constructor reads.
        this(bindings, root, g_2.n(bindings, root, 5, (g_2.d_2) null, sViewsWithIds));
    }

    private CardItemBindingImpl(androidx.databinding.d_2 bindings, View root, Object[] bindingRegions) {
        super(bindings, root, (CardView) bindingRegions[0]);
        // views without a field of their own are only type-checked
        ImageView imageView = (ImageView) bindingRegions[2];
        TextView titleText = (TextView) bindingRegions[4];
        TextView subtitleText = (TextView) bindingRegions[3];
        AppCompatImageView iconView = (AppCompatImageView) bindingRegions[1];
        // The -1 lasts only until l() at the end sets 1, after s(root) has run.
        this.mDirtyFlags = -1L;
        this.cardView.setTag((Object) null);
        s(root);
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
            if (this.mDirtyFlags == 0L) return false;

            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        p();
    }

    static {
        // view ids and their indexes among the bound views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_08b0, 1);
        sViewsWithIds.put(R.id.id_00fe, 2);
        sViewsWithIds.put(R.id.id_05d5, 3);
        sViewsWithIds.put(R.id.id_0245, 4);
    }
}
