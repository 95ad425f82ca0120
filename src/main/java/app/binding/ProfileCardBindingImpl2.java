/*
 * Fills ProfileCardBinding from a twelve-slot view array, which the base class's n builds with
 * VIEW_INDEXES. Slots 1 to 11 hold the named ids, and slot 0 holds the RelativeLayout root. Ten
 * slots go to the parent, while overlay_icon (slot 9) is only cast into a local. dirtyFlags is set
 * to 1 by l, cleared by g and tested by j under the instance lock.
 */
package app.binding;

import com.welsatia.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public final class ProfileCardBindingImpl2 extends ProfileCardBinding {
    private static final SparseIntArray VIEW_INDEXES;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.thumbnail_card, 1);
        VIEW_INDEXES.put(R.id.close_icon, 2);
        VIEW_INDEXES.put(R.id.thumbnail, 3);
        VIEW_INDEXES.put(R.id.card_icon, 4);
        VIEW_INDEXES.put(R.id.card_title, 5);
        VIEW_INDEXES.put(R.id.card_detail, 6);
        VIEW_INDEXES.put(R.id.icon_card, 7);
        VIEW_INDEXES.put(R.id.badge, 8);
        VIEW_INDEXES.put(R.id.overlay_icon, 9);
        VIEW_INDEXES.put(R.id.card_subtitle, 10);
        VIEW_INDEXES.put(R.id.action_button, 11);
    }

    public ProfileCardBindingImpl2(androidx.databinding.d_2 bindingComponent, View view) {
        // 12 is the top slot (11, for action_button) plus one.
        this(bindingComponent, view, androidx.databinding.g_2.n(bindingComponent, view, 12, null, VIEW_INDEXES));
    }

    private ProfileCardBindingImpl2(androidx.databinding.d_2 bindingComponent, View view, Object[] bindings) {
        // Trace: R.id.card_icon maps to 4, so bindings[4] becomes icon. card_title (5),
        // card_subtitle (10) and card_detail (6) become titleLabel, subtitleLabel and detailLabel.
        // close_icon (2) must be an AppCompatImageView, or the cast throws ClassCastException.
        super(bindingComponent, view, (ImageView) bindings[3], (CardView) bindings[1], (ImageView) bindings[8], (Button) bindings[11], (ImageView) bindings[4], (CardView) bindings[7], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[6], (AppCompatImageView) bindings[2]);
        this.dirtyFlags = -1;
        // Views without a binding field are still type-checked
        ImageView overlayIcon = (ImageView) bindings[9];
        ((RelativeLayout) bindings[0]).setTag(null);
        s(view);
        l();
    }

    @Override // androidx.databinding.g_2
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.g_2
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.g_2
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // p() is called after the lock on this instance is released.
        p();
    }
}
