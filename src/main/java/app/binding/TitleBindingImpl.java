/*
 * Concrete binding for the TitleBinding layout with just two slots: the root at 0 and one TextView
 * at 1, which goes to the base. Only a dirty flag is kept; l() sets it during construction and g()
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class TitleBindingImpl extends TitleBinding
{
    /**
     * A single id maps to slot 1, so mapBindings is asked for 2 slots.
     */
    private static final SparseIntArray idMap;
    private long dirtyFlags;
    
    static {
        (idMap = new SparseIntArray()).put(R.id.id_086e, 1);
    }
    
    public TitleBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, TitleBindingImpl.idMap));
    }
    
    private TitleBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // If that id is missing from the layout, slot 1 stays null and titleText is null.
        super(bindingComponent, view, (TextView)bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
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
        // p() is called outside the lock, after the flag is already 1.
        this.p();
    }
}
