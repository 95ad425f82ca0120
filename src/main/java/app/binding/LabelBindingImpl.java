package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

/**
 * Binding over three views with no bound expressions. Slot 0 is the root, which the base keeps as
 * container.
 */
public final class LabelBindingImpl extends FooterItemBase
{
    private static final SparseIntArray idMap;
    private long dirtyFlags;
    
    static {
        (idMap = new SparseIntArray()).put(R.id.id_086e, 1);
        LabelBindingImpl.idMap.put(R.id.id_0294, 2);
    }
    
    public LabelBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Three slots: the root at 0 plus idMap slots 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, LabelBindingImpl.idMap));
    }
    
    private LabelBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // bindings[0] is the root ConstraintLayout, so container is the same view whose tag is
        // cleared next.
        super(bindingComponent, view, (View)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[1]);
        this.dirtyFlags = -1L;
        this.container.setTag((Object)null);
        this.setRootTag(view);
        // Called last, after the root tag is set.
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
