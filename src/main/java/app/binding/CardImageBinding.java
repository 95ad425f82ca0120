/*
 * Casts the views of an inflated layout into BaseCardImageBinding's fields. A static table gives
 * eight view ids the slots 1 to 8 of a nine-slot array. A long flag, guarded by this object's lock
 * in g(), j() and l(), is set by l(), cleared by g() and tested by j(); l() also calls p().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public final class CardImageBinding extends BaseCardImageBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_0510, 1);
        sparseIntArray.put(R.id.id_08ad, 2);
        sparseIntArray.put(R.id.id_0133, 3);
        sparseIntArray.put(R.id.id_0793, 4);
        sparseIntArray.put(R.id.id_0792, 5);
        sparseIntArray.put(R.id.id_0557, 6);
        sparseIntArray.put(R.id.id_041c, 7);
        sparseIntArray.put(R.id.id_08e0, 8);
    }

    public CardImageBinding(androidx.databinding.d_2 bindingComponent, View view) {
        // Count 9 is the top slot, 8, plus one, and no include table is passed.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private CardImageBinding(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        // Slots map as image 7, card 6, title 5, subtitle 4, avatar 2 and divider 8. Slots 1 and 3
        // reach only locals.
        super(bindingComponent, view, (ImageView) bindings[7], (CardView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (ShapeableImageView) bindings[2], (View) bindings[8]);
        ShapeableImageView backgroundImage = (ShapeableImageView) bindings[3];
        ImageView imageView = (ImageView) bindings[7];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[1];
        // Holds -1 until the l() call that ends the constructor writes 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        s(view);
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Any nonzero value, including -1, counts as set.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        p();
    }
}
