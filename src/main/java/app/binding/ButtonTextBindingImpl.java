/*
 * Concrete binding for the ButtonTextBinding layout: it maps six view slots by id, gives the
 * button and the text to the base and keeps a single dirty flag. Construction ends with l(), so a
 * new instance reports j() true until g() resets the flag to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class ButtonTextBindingImpl extends ButtonTextBinding
{
    /**
     * Holds slots 1 to 5. With the root at slot 0, the count passed to mapBindings is 6.
     */
    private static final SparseIntArray idMap;
    private long dirtyFlags;
    
    static {
        (idMap = new SparseIntArray()).put(R.id.id_0236, 1);
        ButtonTextBindingImpl.idMap.put(R.id.id_0745, 2);
        ButtonTextBindingImpl.idMap.put(R.id.id_0747, 3);
        ButtonTextBindingImpl.idMap.put(R.id.id_01bd, 4);
        ButtonTextBindingImpl.idMap.put(R.id.id_03d0, 5);
    }
    
    public ButtonTextBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ButtonTextBindingImpl.idMap));
    }
    
    private ButtonTextBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(view, (Button)bindings[4], (TextView)bindings[3], bindingComponent);
        // Starts with all 64 bits set. l() at the end of the constructor replaces this with 1.
        this.dirtyFlags = -1L;
        final ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
        final ImageView image5 = (ImageView)bindings[5];
        final TextView label2 = (TextView)bindings[2];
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
        // p() runs outside the lock, after the flag is already set.
        this.p();
    }
}
