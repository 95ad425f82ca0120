/*
 * Concrete binding for the ImageButtonBinding layout: it maps five slots by id and hands the
 * button, image and text to the base. Its only state is a dirty flag, which the constructor sets
 * through l(), g() clears and j() tests against zero.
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

public final class ImageButtonBindingImpl extends ImageButtonBinding
{
    /**
     * Fills slots 1 to 4. id_07f1 sits at slot 3 here but at slot 8 in PhoneInputBindingImpl,
     * because each binding numbers its own slots.
     */
    private static final SparseIntArray idMap;
    private long dirtyFlags;
    
    static {
        (idMap = new SparseIntArray()).put(R.id.id_026f, 1);
        ImageButtonBindingImpl.idMap.put(R.id.id_015d, 2);
        ImageButtonBindingImpl.idMap.put(R.id.id_07f1, 3);
        ImageButtonBindingImpl.idMap.put(R.id.id_0182, 4);
    }
    
    public ImageButtonBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ImageButtonBindingImpl.idMap));
    }
    
    private ImageButtonBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 4, 2 and 3 go to the base as button, image and text, following the base's
        // parameter order rather than numeric order.
        super(view, (Button)bindings[4], (ImageView)bindings[2], (TextView)bindings[3], bindingComponent);
        this.dirtyFlags = -1L;
        final ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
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
        this.p();
    }
}
