/*
 * Binds a dialog layout that has no bound expressions: seven view slots are mapped by id, three of
 * them go to the base, and the only state is a dirty flag. The constructor calls l() last, after
 * which j() reports true until g() clears the flag.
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

public final class BannerBindingImpl extends DialogActionBase
{
    /**
     * Slots 1 to 6 come from this map and slot 0 is the layout root, which gives the count of 7
     * passed to mapBindings.
     */
    private static final SparseIntArray idMap;
    private long dirtyFlags;
    
    static {
        (idMap = new SparseIntArray()).put(R.id.id_026f, 1);
        BannerBindingImpl.idMap.put(R.id.id_08b0, 2);
        BannerBindingImpl.idMap.put(R.id.id_0750, 3);
        BannerBindingImpl.idMap.put(R.id.id_086b, 4);
        BannerBindingImpl.idMap.put(R.id.id_0185, 5);
        BannerBindingImpl.idMap.put(R.id.id_0180, 6);
    }
    
    public BannerBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, BannerBindingImpl.idMap));
    }
    
    private BannerBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 6, 5 and 4 go to the base in that order, matching the base constructor's
        // parameters.
        super(bindingComponent, view, (TextView)bindings[6], (Button)bindings[5], (TextView)bindings[4]);
        this.dirtyFlags = -1L;
        final ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
        final TextView label3 = (TextView)bindings[3];
        final ImageView image2 = (ImageView)bindings[2];
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.l();
    }
    
    @Override
    protected final void g() {
        // The flag is only touched while holding this object's lock, so calls to g(), j() and l()
        // from different threads see each other's writes.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean j() {
        synchronized (this) {
            // The binding is pending whenever the flag is non-zero, for example -1 during
            // construction or 1 after l(). It stops being pending once g() writes 0.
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
