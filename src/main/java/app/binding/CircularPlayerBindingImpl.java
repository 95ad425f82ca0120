/*
 * Concrete binding for a 31-slot player layout. The public constructor has mapBindings turn the
 * view tree into a slot array using viewIndexMap. The private constructor sends 24 slots to the
 * base fields and casts the remaining six as locals. Construction ends by marking the binding
 * dirty through l(), and j() and g() read and clear that single flag word under this object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.welsatia.R;
import io.feeeei.circleseekbar.CircleSeekBar;

public final class CircularPlayerBindingImpl extends CircularPlayerBinding {
    /**
     * Maps ids to slots 1 to 30. Slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags;

    public CircularPlayerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 31 covers the root plus the 30 mapped indexes. A map entry of 31 or more would not fit.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, null, viewIndexMap));
    }

    private CircularPlayerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 24 base arguments come from scattered slots. For example, the cover image is slot
        // 11, the thumbnail slot 9, the progress bar slot 8, the Lottie view slot 27 and the seek
        // bar slot 26. Slots 1, 5, 10, 12, 15 and 21 are used only in the casts below.
        super(bindingComponent, view, (ImageView) bindings[11], (ImageView) bindings[9], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[17], (TextView) bindings[3], (TextView) bindings[30], (AppCompatImageView) bindings[22], (TextView) bindings[29], (ImageView) bindings[28], (AppCompatImageView) bindings[24], (AppCompatImageButton) bindings[25], (AppCompatImageButton) bindings[18], (ProgressBar) bindings[8], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[19], (LottieAnimationView) bindings[27], (CircleSeekBar) bindings[26]);
        // l() at the end of the constructor replaces this -1 with 1.
        this.dirtyFlags = -1;
        // Views without a field in the base binding, still type-checked
        LottieAnimationView animationView = (LottieAnimationView) bindings[21];
        // Slots 12 and 1 must be Guidelines, or construction fails with ClassCastException.
        Guideline firstGuideline = (Guideline) bindings[12];
        Guideline secondGuideline = (Guideline) bindings[1];
        ImageView extraImage = (ImageView) bindings[15];
        ImageView sideImage = (ImageView) bindings[5];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // This leaves the flags at 1, so j() returns true until g() clears them.
        l();
    }

    static {
        viewIndexMap.put(R.id.id_038a, 1);
        viewIndexMap.put(R.id.id_0523, 2);
        viewIndexMap.put(R.id.id_059e, 3);
        viewIndexMap.put(R.id.id_0565, 4);
        viewIndexMap.put(R.id.id_041e, 5);
        viewIndexMap.put(R.id.id_0870, 6);
        viewIndexMap.put(R.id.id_0508, 7);
        viewIndexMap.put(R.id.id_062d, 8);
        viewIndexMap.put(R.id.id_0411, 9);
        viewIndexMap.put(R.id.id_04fc, 10);
        viewIndexMap.put(R.id.id_040e, 11);
        viewIndexMap.put(R.id.id_0388, 12);
        viewIndexMap.put(R.id.id_0815, 13);
        viewIndexMap.put(R.id.id_0813, 14);
        viewIndexMap.put(R.id.id_03e5, 15);
        viewIndexMap.put(R.id.id_0811, 16);
        viewIndexMap.put(R.id.id_056f, 17);
        viewIndexMap.put(R.id.id_05a5, 18);
        viewIndexMap.put(R.id.id_087c, 19);
        viewIndexMap.put(R.id.id_050f, 20);
        viewIndexMap.put(R.id.id_00f8, 21);
        viewIndexMap.put(R.id.id_05a1, 22);
        viewIndexMap.put(R.id.id_056b, 23);
        viewIndexMap.put(R.id.id_05a3, 24);
        viewIndexMap.put(R.id.id_05a4, 25);
        viewIndexMap.put(R.id.id_08d5, 26);
        viewIndexMap.put(R.id.id_08d4, 27);
        viewIndexMap.put(R.id.id_05a8, 28);
        viewIndexMap.put(R.id.id_05a7, 29);
        viewIndexMap.put(R.id.id_05a6, 30);
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Both reading and clearing the flags take the same lock, so a concurrent l() is never
            // half-seen.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        p();
    }
}
