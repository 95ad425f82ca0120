/*
 * Builds the dialog binding from ten slots: 0 is the root ConstraintLayout and 1 to 9 come from
 * the id table. Five of those slots become fields of the parent, while four are only cast. The
 * public constructor gets the slots from g_2.n, and the private one casts and stores them, clears
 * the root tag and calls l(). mDirtyFlags then follows the same cycle as the other bindings
 * without includes: l() sets 1, g() clears it, and j() reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

import com.welsatia.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileItemBindingImpl extends ProfileItemBinding2 {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ProfileItemBindingImpl(androidx.databinding.d_2 bindings, View root) {
        this(bindings, root, g_2.n(bindings, root, 10, (g_2.d_2) null, sViewsWithIds));
    }

    private ProfileItemBindingImpl(androidx.databinding.d_2 bindings, View root, Object[] bindingRegions) {
        // Slot 9 becomes actionButton, 2 iconView, 8 nameText, 7 emailText and 3 avatarView.
        super(bindings, root, (Button) bindingRegions[9], (ImageView) bindingRegions[2],
                (TextView) bindingRegions[8], (TextView) bindingRegions[7],
                (CircleImageView) bindingRegions[3]);
        // views without a field of their own are only type-checked
        ConstraintLayout contentLayout = (ConstraintLayout) bindingRegions[5];
        ConstraintLayout headerLayout = (ConstraintLayout) bindingRegions[1];
        ImageView sideImage = (ImageView) bindingRegions[6];
        TextView infoText = (TextView) bindingRegions[4];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindingRegions[0]).setTag((Object) null);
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
        sViewsWithIds.put(R.id.id_026f, 1);
        sViewsWithIds.put(R.id.id_015d, 2);
        // id_08b0 sits at slot 3 here but at slot 1 in the card and image bindings, since each
        // table keeps its own indexes.
        sViewsWithIds.put(R.id.id_08b0, 3);
        sViewsWithIds.put(R.id.id_0750, 4);
        sViewsWithIds.put(R.id.id_0223, 5);
        sViewsWithIds.put(R.id.id_03e3, 6);
        sViewsWithIds.put(R.id.id_07ca, 7);
        sViewsWithIds.put(R.id.id_0269, 8);
        sViewsWithIds.put(R.id.id_0153, 9);
    }
}
