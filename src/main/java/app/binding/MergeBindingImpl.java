/*
 * Binds a merge layout that has several top-level views instead of one root. The slot array comes
 * from o() over those roots, slot 0 goes to the base as a ConstraintLayout, and array[0] serves as
 * the base's view. Every root is tagged with this binding before l() marks the binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class MergeBindingImpl extends ContainerBinding
{
    private static final SparseIntArray idMap;
    private long dirtyFlags;
    
    static {
        (idMap = new SparseIntArray()).put(R.id.id_05fb, 1);
        MergeBindingImpl.idMap.put(R.id.id_082f, 2);
    }
    
    /**
     * The private constructor reads array[0], so the array needs at least one view.
     */
    public MergeBindingImpl(final DataBindingComponent bindingComponent, final View[] array) {
        this(bindingComponent, array, o(bindingComponent, array, MergeBindingImpl.idMap));
    }
    
    private MergeBindingImpl(final DataBindingComponent bindingComponent, final View[] array, final Object[] bindings) {
        super(bindingComponent, array[0], (ConstraintLayout)bindings[0]);
        this.dirtyFlags = -1L;
        final ImageView image1 = (ImageView)bindings[1];
        final TextView label2 = (TextView)bindings[2];
        this.root.setTag((Object)null);
        // tag every merged root view with this binding
        for (final View rootView : array) {
            // Setting the dataBinding tag on each top-level view, rather than calling setRootTag
            // with a single view, lets DataBindingUtil.getBinding find this binding from any of
            // them.
            rootView.setTag(R.id.dataBinding, (Object)this);
        }
        this.l();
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
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.p();
    }
}
