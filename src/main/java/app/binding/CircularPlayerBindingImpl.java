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

import io.feeeei.circleseekbar.CircleSeekBar;

/**
 * Thirty-one slots: the root at 0 and thirty mapped views at 1–30. Twenty-four feed base fields
 * and six are only cast.
 */
public final class CircularPlayerBindingImpl extends CircularPlayerBinding {
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags;

    public CircularPlayerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Count 31 is the highest slot, 30, plus one, and must grow with any new map entry.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, null, viewIndexMap));
    }

    private CircularPlayerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in parameter order, not slot order; for example, slot 11 becomes
        // coverImage and slot 9 becomes thumbImage. Check the base parameter list and its many
        // same-type views before moving one.
        super(bindingComponent, view, (ImageView) bindings[11], (ImageView) bindings[9], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[17], (TextView) bindings[3], (TextView) bindings[30], (AppCompatImageView) bindings[22], (TextView) bindings[29], (ImageView) bindings[28], (AppCompatImageView) bindings[24], (AppCompatImageButton) bindings[25], (AppCompatImageButton) bindings[18], (ProgressBar) bindings[8], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[19], (LottieAnimationView) bindings[27], (CircleSeekBar) bindings[26]);
        // -1 sets every bit, so j() reports pending work until g() clears it.
        this.dirtyFlags = -1;
        // Views without a field in the base binding, still type-checked
        LottieAnimationView animationView = (LottieAnimationView) bindings[21];
        Guideline firstGuideline = (Guideline) bindings[12];
        Guideline secondGuideline = (Guideline) bindings[1];
        ImageView extraImage = (ImageView) bindings[15];
        ImageView sideImage = (ImageView) bindings[5];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // With the root's tag cleared just above, this binding becomes the root's tag, so the view
        // leads back to it.
        setRootTag(view);
        l();
    }

    static {
        viewIndexMap.put(2131362698, 1);
        viewIndexMap.put(2131363107, 2);
        viewIndexMap.put(2131363230, 3);
        viewIndexMap.put(2131363173, 4);
        viewIndexMap.put(2131362846, 5);
        viewIndexMap.put(2131363952, 6);
        viewIndexMap.put(2131363080, 7);
        viewIndexMap.put(2131363373, 8);
        viewIndexMap.put(2131362833, 9);
        viewIndexMap.put(2131363068, 10);
        viewIndexMap.put(2131362830, 11);
        viewIndexMap.put(2131362696, 12);
        viewIndexMap.put(2131363861, 13);
        viewIndexMap.put(2131363859, 14);
        viewIndexMap.put(2131362789, 15);
        viewIndexMap.put(2131363857, 16);
        viewIndexMap.put(2131363183, 17);
        viewIndexMap.put(2131363237, 18);
        viewIndexMap.put(2131363964, 19);
        viewIndexMap.put(2131363087, 20);
        viewIndexMap.put(2131362040, 21);
        viewIndexMap.put(2131363233, 22);
        viewIndexMap.put(2131363179, 23);
        viewIndexMap.put(2131363235, 24);
        viewIndexMap.put(2131363236, 25);
        viewIndexMap.put(2131364053, 26);
        viewIndexMap.put(2131364052, 27);
        viewIndexMap.put(2131363240, 28);
        viewIndexMap.put(2131363239, 29);
        viewIndexMap.put(2131363238, 30);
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
