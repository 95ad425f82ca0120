/*
 * Concrete ShapeImageCardBinding that maps a card layout into a seven-slot array. It hands seven
 * views to the superclass: the CardView from slot 0, a View, an image, a Lottie animation, two
 * ShapeableImageViews and a TextView. Construction then untags the card, records the binding on
 * the root and marks it dirty through l().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.welsatia.R;

public final class ProfileCardBinding3 extends ShapeImageCardBinding {

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.id_04a1, 1);
        ids.put(R.id.id_03a7, 2);
        ids.put(R.id.id_012c, 3);
        ids.put(R.id.id_08ae, 4);
        ids.put(R.id.id_08ad, 5);
        ids.put(R.id.id_08af, 6);
    }

    public ProfileCardBinding3(DataBindingComponent component, View root) {
        this(component, root,
                bind(component, root));
    }

    private ProfileCardBinding3(DataBindingComponent component, View root, Object[] objects) {
        // Slot order differs from argument order. For example, slot 1 (id_04a1) is the animation,
        // and slot 5 (id_08ad) is passed before slot 4 as the first ShapeableImageView, so any
        // change to the id table means rechecking these casts.
        super(component, root,
                (CardView) objects[0],
                (View) objects[3],
                (AppCompatImageView) objects[2],
                (LottieAnimationView) objects[1],
                (ShapeableImageView) objects[5],
                (ShapeableImageView) objects[4],
                (TextView) objects[6]);

        // Clears the card field's tag before setRootTag(root) records this binding on the root
        // view.
        cardView.setTag(null);
        setRootTag(root);
        l();
    }

    private static Object[] bind(DataBindingComponent component, View root) {
        // Seven slots: slot 0 for the card and slots 1 to 6 from the id table.
        return ViewDataBinding.mapBindings(component, root, 7,
                null, sViewsWithIds);
    }

    @Override
    protected final void g() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        p();
    }
}
