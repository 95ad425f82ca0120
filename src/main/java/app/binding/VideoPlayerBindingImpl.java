/*
 * Concrete binding for a 6-slot layout holding a media3 PlayerView, a button, a progress bar and a
 * view. mapBindings fills the slot array through viewIndexMap. Three slots go to PlayerBaseBinding
 * and two are only cast as locals. A dirty-flag word under this object's lock is set by l() when
 * construction ends, reported by j() and cleared by g().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import com.welsatia.R;

public final class VideoPlayerBindingImpl extends PlayerBaseBinding {
    /**
     * Ids map to slots 1 to 5. The root ConstraintLayout is slot 0.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    private long dirtyFlags;

    public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 is one more than the highest mapped index, 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The Button is slot 4, the PlayerView slot 2 and the plain View slot 5, in the base
        // constructor's argument order.
        super(bindingComponent, view, (Button) bindings[4], (PlayerView) bindings[2], (View) bindings[5]);
        // l() at the end of the constructor overwrites this with 1.
        this.dirtyFlags = -1L;
        // Views without a field in the base binding, still type-checked
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        ProgressBar progressBar = (ProgressBar) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // The flags are left at 1, so j() stays true until g() runs.
        l();
    }

    static {
        viewIndexMap.put(R.id.id_026f, 1);
        viewIndexMap.put(R.id.id_0643, 2);
        viewIndexMap.put(R.id.id_0652, 3);
        viewIndexMap.put(R.id.id_0186, 4);
        viewIndexMap.put(R.id.id_08de, 5);
    }

    @Override
    protected final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Any nonzero value reports pending work. Only g() sets it back to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }
}
