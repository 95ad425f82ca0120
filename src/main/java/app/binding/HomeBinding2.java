/*
 * Fills the view fields declared by DetailPageBinding from a 75-slot array of views. The public
 * constructor asks ViewDataBinding.mapBindings to walk the root view and fill that array, using
 * the static id-to-index table to place each identified child. The private constructor then casts
 * array slots into the superclass fields. There are no bound expressions: a single dirty flag is
 * set by invalidateAll, cleared by executeBindings when the scheduled rebind runs, and read by
 * hasPendingBindings, all under the instance lock.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.welsatia.R;
import io.feeeei.circleseekbar.CircleSeekBar;

public final class HomeBinding2 extends DetailPageBinding {
    /**
     * Shared by all instances and filled once in the static block during class initialization,
     * before any constructor can use it; it maps each view id to its slot in the array returned by
     * mapBindings.
     */
    private static final SparseIntArray sViewIndices = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true before invalidateAll
     * runs; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public HomeBinding2(DataBindingComponent bindingComponent, View view) {
        // 75 is one more than the largest index in sViewIndices (74), so every mapped slot fits in
        // the array; slot 0 holds the root, which the private constructor casts and untags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 75, null, sViewIndices));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Each cast reads the slot assigned in the static block. For example, id_0650 maps to 11,
        // so views[11] becomes seekBar, and id_00f8 maps to 67, so views[67] becomes lottieFirst.
        // A slot whose view was not found is null and leaves that field null. A view of a
        // different class throws ClassCastException here.
        super(bindingComponent, view, (LottieAnimationView) views[67], (LottieAnimationView) views[51], (ConstraintLayout) views[18], (ImageView) views[8], (Button) views[74], (ImageView) views[7], (CollapsingToolbarLayout) views[6], (TextView) views[15], (ConstraintLayout) views[38], (CardView) views[43], (View) views[64], (View) views[61], (View) views[58], (ImageView) views[46], (ConstraintLayout) views[23], (ConstraintLayout) views[19], (ConstraintLayout) views[33], (ConstraintLayout) views[62], (CardView) views[9], (ConstraintLayout) views[44], (ConstraintLayout) views[59], (ConstraintLayout) views[71], (ConstraintLayout) views[68], (ConstraintLayout) views[48], (ConstraintLayout) views[56], (ConstraintLayout) views[28], (ConstraintLayout) views[52], (TextView) views[14], (AppCompatImageView) views[10], (CircleSeekBar) views[11], (TextView) views[13], (RecyclerView) views[66], (TextView) views[41], (TextView) views[16], (TextView) views[63], (TextView) views[73], (TextView) views[60], (TextView) views[22], (TextView) views[70], (TextView) views[50], (TextView) views[57], (LottieAnimationView) views[12], (View) views[72]);
        TextView textView = (TextView) views[27];
        AppBarLayout appBarLayout = (AppBarLayout) views[5];
        AppCompatImageView appCompatImageView = (AppCompatImageView) views[69];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[26];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[36];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) views[31];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) views[65];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) views[1];
        Guideline guideline = (Guideline) views[4];
        Guideline guideline2 = (Guideline) views[2];
        Guideline guideline3 = (Guideline) views[39];
        Guideline guideline4 = (Guideline) views[45];
        Guideline guideline5 = (Guideline) views[49];
        ImageView imageView = (ImageView) views[53];
        ImageView imageView2 = (ImageView) views[20];
        ImageView imageView3 = (ImageView) views[24];
        ImageView imageView4 = (ImageView) views[29];
        ImageView imageView5 = (ImageView) views[40];
        ImageView imageView6 = (ImageView) views[34];
        LinearLayout linearLayout = (LinearLayout) views[55];
        LinearLayout linearLayout2 = (LinearLayout) views[17];
        TextView textView2 = (TextView) views[21];
        TextView textView3 = (TextView) views[25];
        TextView textView4 = (TextView) views[30];
        TextView textView5 = (TextView) views[35];
        TextView textView6 = (TextView) views[32];
        TextView textView7 = (TextView) views[37];
        TextView textView8 = (TextView) views[54];
        TextView textView9 = (TextView) views[42];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[3];
        TextView textView10 = (TextView) views[47];
        ((CoordinatorLayout) views[0]).setTag((Object) null);
        // Stores this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(view);
        // Sets the flag to 1 and schedules a rebind; until executeBindings runs and clears it,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Only clears the flag, because there are no variables or expressions to apply. The lock
        // pairs with invalidateAll and hasPendingBindings, so a flag written on one thread is seen
        // on another.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind is called after the lock is
            // released, so scheduling never runs while this binding's monitor is held.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Indices 1 to 74 are each used once. To add a view, pick an unused index, raise the 75
        // passed to mapBindings if the new index exceeds 74, and add the matching cast in the
        // constructor.
        sViewIndices.put(R.id.id_023a, 1);
        sViewIndices.put(R.id.id_0337, 2);
        sViewIndices.put(R.id.id_079c, 3);
        sViewIndices.put(R.id.id_0336, 4);
        sViewIndices.put(R.id.id_0105, 5);
        sViewIndices.put(R.id.id_020a, 6);
        sViewIndices.put(R.id.id_01b2, 7);
        sViewIndices.put(R.id.id_0171, 8);
        sViewIndices.put(R.id.id_050f, 9);
        sViewIndices.put(R.id.id_064f, 10);
        sViewIndices.put(R.id.id_0650, 11);
        sViewIndices.put(R.id.id_08b8, 12);
        sViewIndices.put(R.id.id_0655, 13);
        sViewIndices.put(R.id.id_05d5, 14);
        sViewIndices.put(R.id.id_0242, 15);
        sViewIndices.put(R.id.id_07c8, 16);
        sViewIndices.put(R.id.id_04c2, 17);
        sViewIndices.put(R.id.id_016f, 18);
        sViewIndices.put(R.id.id_04b6, 19);
        sViewIndices.put(R.id.id_03df, 20);
        sViewIndices.put(R.id.id_072e, 21);
        sViewIndices.put(R.id.id_0831, 22);
        sViewIndices.put(R.id.id_04b5, 23);
        sViewIndices.put(R.id.id_03e7, 24);
        sViewIndices.put(R.id.id_072f, 25);
        sViewIndices.put(R.id.id_0145, 26);
        sViewIndices.put(R.id.id_00d3, 27);
        sViewIndices.put(R.id.id_0570, 28);
        sViewIndices.put(R.id.id_03f1, 29);
        sViewIndices.put(R.id.id_0730, 30);
        sViewIndices.put(R.id.id_01c9, 31);
        sViewIndices.put(R.id.id_0751, 32);
        sViewIndices.put(R.id.id_04bd, 33);
        sViewIndices.put(R.id.id_03f6, 34);
        sViewIndices.put(R.id.id_0731, 35);
        sViewIndices.put(R.id.id_014c, 36);
        sViewIndices.put(R.id.id_0752, 37);
        sViewIndices.put(R.id.id_0253, 38);
        sViewIndices.put(R.id.id_038e, 39);
        sViewIndices.put(R.id.id_03f3, 40);
        sViewIndices.put(R.id.id_07b2, 41);
        sViewIndices.put(R.id.id_0776, 42);
        sViewIndices.put(R.id.id_0256, 43);
        sViewIndices.put(R.id.id_0513, 44);
        sViewIndices.put(R.id.id_038f, 45);
        sViewIndices.put(R.id.id_03cc, 46);
        sViewIndices.put(R.id.id_0820, 47);
        sViewIndices.put(R.id.id_053f, 48);
        sViewIndices.put(R.id.id_0390, 49);
        sViewIndices.put(R.id.id_0846, 50);
        sViewIndices.put(R.id.id_00fe, 51);
        sViewIndices.put(R.id.id_0572, 52);
        sViewIndices.put(R.id.id_03d8, 53);
        sViewIndices.put(R.id.id_0753, 54);
        sViewIndices.put(R.id.id_0490, 55);
        sViewIndices.put(R.id.id_056e, 56);
        sViewIndices.put(R.id.id_087b, 57);
        sViewIndices.put(R.id.id_02a9, 58);
        sViewIndices.put(R.id.id_051a, 59);
        sViewIndices.put(R.id.id_0824, 60);
        sViewIndices.put(R.id.id_029f, 61);
        sViewIndices.put(R.id.id_0500, 62);
        sViewIndices.put(R.id.id_0808, 63);
        sViewIndices.put(R.id.id_029b, 64);
        sViewIndices.put(R.id.id_0231, 65);
        sViewIndices.put(R.id.id_0695, 66);
        sViewIndices.put(R.id.id_00f8, 67);
        sViewIndices.put(R.id.id_052f, 68);
        sViewIndices.put(R.id.id_010a, 69);
        sViewIndices.put(R.id.id_0836, 70);
        sViewIndices.put(R.id.id_0529, 71);
        sViewIndices.put(R.id.id_08e4, 72);
        sViewIndices.put(R.id.id_0817, 73);
        sViewIndices.put(R.id.id_0184, 74);
    }
}
