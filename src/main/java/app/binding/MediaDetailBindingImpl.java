/*
 * Concrete binding for a media screen with a ConstraintLayout root. mapBindings gathers 33 slots
 * using the id table; twenty-three views go to the base class in its parameter order, and six more
 * are cast by type. A lock-guarded dirty-flag word records pending work. Here l() stores 2 rather
 * than 1, which j() still treats as pending because it only tests for zero.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public final class MediaDetailBindingImpl extends MediaPlayerBinding {

    /**
     * This table belongs to this class alone. R.id.id_015d maps to 22 here, while
     * DetailScreenBindingImpl maps the same id to 5.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.id_053f, 1);
        viewIdIndex.put(R.id.id_04cc, 2);
        viewIdIndex.put(R.id.id_00f9, 3);
        viewIdIndex.put(R.id.id_0413, 4);
        viewIdIndex.put(R.id.id_0643, 5);
        viewIdIndex.put(R.id.id_022f, 6);
        viewIdIndex.put(R.id.id_0567, 7);
        viewIdIndex.put(R.id.id_034c, 8);
        viewIdIndex.put(R.id.id_08ad, 9);
        viewIdIndex.put(R.id.id_0874, 10);
        viewIdIndex.put(R.id.id_086d, 11);
        viewIdIndex.put(R.id.id_0828, 12);
        viewIdIndex.put(R.id.id_0519, 13);
        viewIdIndex.put(R.id.id_044c, 14);
        viewIdIndex.put(R.id.id_0823, 15);
        viewIdIndex.put(R.id.id_054a, 16);
        viewIdIndex.put(R.id.id_045e, 17);
        viewIdIndex.put(R.id.id_0862, 18);
        viewIdIndex.put(R.id.id_0547, 19);
        viewIdIndex.put(R.id.id_045d, 20);
        viewIdIndex.put(R.id.id_0860, 21);
        viewIdIndex.put(R.id.id_015d, 22);
        viewIdIndex.put(R.id.id_016b, 23);
        viewIdIndex.put(R.id.id_0563, 24);
        viewIdIndex.put(R.id.id_00f8, 25);
        viewIdIndex.put(R.id.id_041d, 26);
        viewIdIndex.put(R.id.id_0573, 27);
        viewIdIndex.put(R.id.id_0771, 28);
        viewIdIndex.put(R.id.id_03f2, 29);
        viewIdIndex.put(R.id.id_0191, 30);
        viewIdIndex.put(R.id.id_0149, 31);
        viewIdIndex.put(R.id.id_0158, 32);
    }

    /**
     * Pending-work bits. Any non-zero value makes j() return true, and g() resets the value to 0.
     */
    private long dirtyFlags;

    public MediaDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 covers slot 0 for the root plus slots 1 through 32 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIdIndex));
    }

    private MediaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is bindings[31], the view mapped from R.id.id_0149, cast to
        // TextView. Arguments follow the base parameter order, so listing them in slot order would
        // hand views to the wrong parameters.
        super(
                bindingComponent,
                root,
                (TextView) bindings[31],
                (View) bindings[32],
                (ImageView) bindings[22],
                (ImageView) bindings[23],
                (Button) bindings[30],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[26],
                (ImageView) bindings[14],
                (ConstraintLayout) bindings[13],
                (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[16],
                (CardView) bindings[24],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[27],
                (PlayerView) bindings[5],
                (TextView) bindings[28],
                (TextView) bindings[15],
                (TextView) bindings[21],
                (TextView) bindings[18],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (ShapeableImageView) bindings[9]
        );
        // Sets all bits. The l() call below replaces this value with 2.
        this.dirtyFlags = -1;

        // Views the base binding does not keep are still type-checked
        LottieAnimationView animationView = (LottieAnimationView) bindings[25];
        // Slots 3 and 25 must both hold LottieAnimationView instances, or construction fails at
        // these casts.
        LottieAnimationView secondAnimationView = (LottieAnimationView) bindings[3];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[6];
        Guideline guideline = (Guideline) bindings[8];
        ImageView imageView = (ImageView) bindings[29];
        CardView cardView = (CardView) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, whose plain tag was cleared just above.
        setRootTag(root);
        // Leaves dirtyFlags at 2 and calls p(), so the new binding starts with work pending.
        l();
    }

    @Override
    protected final void g() {
        synchronized (this) {
            // Clears the flags under the lock, whether they held 2 or -1.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // The test compares with zero only, so the value 2 from l() counts as pending just
            // like 1 does elsewhere.
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Stores 2 rather than 1. Any non-zero value makes j() report pending work, and g()
            // clears it the same way.
            this.dirtyFlags = 2L;
        }
        p();
    }
}
