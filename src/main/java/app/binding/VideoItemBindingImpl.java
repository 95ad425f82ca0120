/*
 * Builds the story binding from 33 slots: 0 is the root ConstraintLayout and 1 to 32 come from the
 * id table. The public constructor gets the slots from g_2.n. The private one casts twenty-four of
 * them into the parent's fields and casts eight more only to check their types. It then clears the
 * root tag and calls l(). mDirtyFlags follows the usual cycle, except that l() sets 2 rather than
 * 1; since j() only tests for nonzero, both values give the same answer there.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.g_2;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public final class VideoItemBindingImpl extends VideoItemBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public VideoItemBindingImpl(androidx.databinding.d_2 bindings, View root) {
        // 33 covers slots 0 to 32, the highest being the divider View at 32.
        this(bindings, root, g_2.n(bindings, root, 33, (g_2.d_2) null, sViewsWithIds));
    }

    private VideoItemBindingImpl(androidx.databinding.d_2 bindings, View root, Object[] bindingRegions) {
        // Positions follow the parent's parameter list, not slot order: durationText takes 31,
        // divider 32, thumbnailView 22, and so on down to avatarView at 9. Each index must point
        // at a view of the cast type, or a ClassCastException is thrown while binding.
        super(bindings, root, (TextView) bindingRegions[31], (View) bindingRegions[32],
                (ImageView) bindingRegions[22], (ImageView) bindingRegions[23],
                (Button) bindingRegions[30], (ConstraintLayout) bindingRegions[6],
                (AppCompatImageView) bindingRegions[4], (AppCompatImageView) bindingRegions[26],
                (ImageView) bindingRegions[14], (ConstraintLayout) bindingRegions[13],
                (LinearLayout) bindingRegions[1], (ConstraintLayout) bindingRegions[19],
                (ConstraintLayout) bindingRegions[16], (CardView) bindingRegions[24],
                (ConstraintLayout) bindingRegions[7], (ConstraintLayout) bindingRegions[27],
                (PlayerView) bindingRegions[5], (TextView) bindingRegions[28],
                (TextView) bindingRegions[15], (TextView) bindingRegions[21],
                (TextView) bindingRegions[18], (TextView) bindingRegions[11],
                (TextView) bindingRegions[10], (ShapeableImageView) bindingRegions[9]);
        // views without a field of their own are only type-checked
        LottieAnimationView footerAnimation = (LottieAnimationView) bindingRegions[25];
        // Slots 25 and 3 hold the two Lottie views, 8 a Guideline and 2 the top CardView; all of
        // them are locals, so none is kept after the constructor returns.
        LottieAnimationView headerAnimation = (LottieAnimationView) bindingRegions[3];
        Guideline guideline = (Guideline) bindingRegions[8];
        ImageView cornerIcon = (ImageView) bindingRegions[29];
        ImageView middleIcon = (ImageView) bindingRegions[20];
        ImageView sideIcon = (ImageView) bindingRegions[17];
        CardView topCard = (CardView) bindingRegions[2];
        TextView captionText = (TextView) bindingRegions[12];
        // Overwritten by l() below, which sets 2 after s(root) has run.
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
            // This sets 2, where the other bindings without an include set 1; g() resets it to 0
            // either way.
            this.mDirtyFlags = 2L;
        }
        p();
    }

    static {
        // view ids and their indexes among the bound views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_053f, 1);
        sViewsWithIds.put(R.id.id_04cc, 2);
        sViewsWithIds.put(R.id.id_00f9, 3);
        sViewsWithIds.put(R.id.id_0413, 4);
        sViewsWithIds.put(R.id.id_0643, 5);
        sViewsWithIds.put(R.id.id_022f, 6);
        sViewsWithIds.put(R.id.id_0567, 7);
        sViewsWithIds.put(R.id.id_034c, 8);
        sViewsWithIds.put(R.id.id_08ad, 9);
        sViewsWithIds.put(R.id.id_0874, 10);
        sViewsWithIds.put(R.id.id_086d, 11);
        sViewsWithIds.put(R.id.id_0828, 12);
        sViewsWithIds.put(R.id.id_0519, 13);
        sViewsWithIds.put(R.id.id_044c, 14);
        sViewsWithIds.put(R.id.id_0823, 15);
        sViewsWithIds.put(R.id.id_054a, 16);
        sViewsWithIds.put(R.id.id_045e, 17);
        sViewsWithIds.put(R.id.id_0862, 18);
        sViewsWithIds.put(R.id.id_0547, 19);
        sViewsWithIds.put(R.id.id_045d, 20);
        sViewsWithIds.put(R.id.id_0860, 21);
        // id_015d is slot 22 here but slot 2 in the profile dialog table, since each class has its
        // own table.
        sViewsWithIds.put(R.id.id_015d, 22);
        sViewsWithIds.put(R.id.id_016b, 23);
        sViewsWithIds.put(R.id.id_0563, 24);
        sViewsWithIds.put(R.id.id_00f8, 25);
        sViewsWithIds.put(R.id.id_041d, 26);
        sViewsWithIds.put(R.id.id_0573, 27);
        sViewsWithIds.put(R.id.id_0771, 28);
        sViewsWithIds.put(R.id.id_03f2, 29);
        sViewsWithIds.put(R.id.id_0191, 30);
        sViewsWithIds.put(R.id.id_0149, 31);
        sViewsWithIds.put(R.id.id_0158, 32);
    }
}
