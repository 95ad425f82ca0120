/*
 * Concrete AbstractTwoTextBinding: it maps four ids to slots, passes the root and three looked-up
 * views to the superclass, and keeps a single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class TwoTextItemBinding extends AbstractTwoTextBinding {

    /**
     * Slots 1 to 4 belong to the ids; slot 0 is the root, handed over as container.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.id_010c, 1);
        sViewIds.put(R.id.id_0163, 2);
        sViewIds.put(R.id.id_06f0, 3);
        sViewIds.put(R.id.id_024d, 4);
    }

    public TwoTextItemBinding(final DataBindingComponent bindingComp, final android.view.View view) {
        this(bindingComp, view, ViewDataBinding.mapBindings(bindingComp, view, 5/* numBindings */,
                null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private TwoTextItemBinding(final DataBindingComponent bindingComp, final View view, final Object[] bindings) {
        // Example: id_010c maps to 1, giving titleText; id_0163 (2) becomes detailContainer and
        // id_024d (4) becomes subtitleText.
        super(bindingComp, view,
                (ConstraintLayout) bindings[0],
                (TextView)         bindings[1],
                (ConstraintLayout) bindings[2],
                (TextView)         bindings[4]);
        // container is bindings[0], the root, so this clears the root's tag through the field
        // before setRootTag receives the same view.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Invalidate all the bindings!
    private long mDirtyFlags = -1;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there are no variables to write into the views.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock and requestRebind runs after release; the
            // constructor's call here turns the initial -1 into 1.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

}
