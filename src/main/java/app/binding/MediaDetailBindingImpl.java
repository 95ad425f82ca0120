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

public final class MediaDetailBindingImpl extends MediaPlayerBinding {

    /**
     * Maps each view id to its slot in the bindings array. Each id must appear once, since
     * SparseIntArray.put overwrites a repeated key.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(2131363135, 1);
        viewIdIndex.put(2131363020, 2);
        viewIdIndex.put(2131362041, 3);
        viewIdIndex.put(2131362835, 4);
        viewIdIndex.put(2131363395, 5);
        viewIdIndex.put(2131362351, 6);
        viewIdIndex.put(2131363175, 7);
        viewIdIndex.put(2131362636, 8);
        viewIdIndex.put(2131364013, 9);
        viewIdIndex.put(2131363956, 10);
        viewIdIndex.put(2131363949, 11);
        viewIdIndex.put(2131363880, 12);
        viewIdIndex.put(2131363097, 13);
        viewIdIndex.put(2131362892, 14);
        viewIdIndex.put(2131363875, 15);
        viewIdIndex.put(2131363146, 16);
        viewIdIndex.put(2131362910, 17);
        viewIdIndex.put(2131363938, 18);
        viewIdIndex.put(2131363143, 19);
        viewIdIndex.put(2131362909, 20);
        viewIdIndex.put(2131363936, 21);
        viewIdIndex.put(2131362141, 22);
        viewIdIndex.put(2131362155, 23);
        viewIdIndex.put(2131363171, 24);
        viewIdIndex.put(2131362040, 25);
        viewIdIndex.put(2131362845, 26);
        viewIdIndex.put(2131363187, 27);
        viewIdIndex.put(2131363697, 28);
        viewIdIndex.put(2131362802, 29);
        viewIdIndex.put(2131362193, 30);
        viewIdIndex.put(2131362121, 31);
        viewIdIndex.put(2131362136, 32);
    }

    private long dirtyFlags;

    public MediaDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count must be one more than the highest slot in viewIdIndex. Here 33 covers
        // slots 0 to 32, with the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIdIndex));
    }

    private MediaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. Each cast throws ClassCastException at construction if the
        // layout's view in that slot has another type.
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
        // All bits are set until l() at the end of the constructor replaces the value.
        this.dirtyFlags = -1;

        // Views the base binding does not keep are still type-checked
        LottieAnimationView animationView = (LottieAnimationView) bindings[25];
        LottieAnimationView secondAnimationView = (LottieAnimationView) bindings[3];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[6];
        Guideline guideline = (Guideline) bindings[8];
        ImageView imageView = (ImageView) bindings[29];
        CardView cardView = (CardView) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag was cleared just above, and setRootTag then stores this binding on
        // the root.
        setRootTag(root);
        // Called last, once every field is assigned.
        l();
    }

    @Override
    protected final void g() {
        // Clears all pending bits under the same lock used by j() and l().
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        // The lock makes the 64-bit read whole and current across threads. Any non-zero value,
        // including -1 or 2, counts as pending.
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // This binding marks 2 where the other bindings here mark 1.
            this.dirtyFlags = 2L;
        }
        p();
    }
}
