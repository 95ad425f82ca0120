/*
 * Wraps a frame layout holding one Lottie animation view, with no fields beyond FrameBinding's and
 * no view values set. Two slots are mapped, the animation view is only type-checked, the root's
 * tag is cleared and a dirty flag tracks pending rebinds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatia.R;

public final class LottieFrameBinding extends FrameBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.id_00fb, 1);
    }

    // Member variables
    private long dirtyFlags = -1;

    public LottieFrameBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private LottieFrameBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 to FrameBinding's constructor, and no mapped view is handed to the superclass.
        super(bindingComponent, root, 0);
        // Views without a field of their own are only type-checked.
        LottieAnimationView animationView = (LottieAnimationView) bindings[1] ;
        FrameLayout container = (FrameLayout) bindings[0] ;
        container.setTag(null);
        // root
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()  {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag goes from -1 to 0x1 here during construction, then to 0 after executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
