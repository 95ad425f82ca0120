/*
 * Concrete LottieCardBinding whose root is itself a CardView. mapBindings fills a ten-slot array,
 * and the private constructor passes slot 0 as the cardView field and other slots as the
 * animation, image, container, texts and icon. It then clears the root's tag and tags the root
 * with this binding. Dirty state is one long under the instance lock: l() sets it to 1, g() zeroes
 * it and j() tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatia.R;

public final class LottieCardBindingImpl extends LottieCardBinding {
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at the start, so j() stays true until g() clears them.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_0442, 1);
        sViewsWithIds.put(R.id.id_00f8, 2);
        sViewsWithIds.put(R.id.id_08b0, 3);
        sViewsWithIds.put(R.id.id_0538, 4);
        sViewsWithIds.put(R.id.id_083f, 5);
        sViewsWithIds.put(R.id.id_0841, 6);
        sViewsWithIds.put(R.id.id_0266, 7);
        sViewsWithIds.put(R.id.id_01cd, 8);
        sViewsWithIds.put(R.id.id_0197, 9);
    }

    public LottieCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LottieCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and goes to cardView; titleText takes slot 5 and subtitleText slot 6.
        // Both are TextViews, so a swap here would compile yet bind the wrong views.
        super(bindingComponent, root, (LottieAnimationView) bindings[2], (ImageView) bindings[1], (CardView) bindings[0], (ConstraintLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (AppCompatImageView) bindings[3]);
        // Views without their own field are still type-checked.
        TextView firstText = (TextView) bindings[9];
        TextView secondText = (TextView) bindings[8];
        LinearLayout buttonLayout = (LinearLayout) bindings[7];
        // Clears the root's tag through the cardView field, which holds a value only after super()
        // has returned.
        cardView.setTag(null);
        setRootTag(root);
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
            if (this.mDirtyFlags == 0L) {
                return false;
            }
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
}
