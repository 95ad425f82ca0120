/*
 * Concrete binding for the GuidelineLayoutBinding layout: it maps seven slots by id, passes a
 * Guideline, an ImageView and a LinearLayout to the base, and keeps only a dirty flag. The flag
 * starts at -1, l() sets it to 1 at the end of construction and g() clears it. j() is true
 * whenever it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class GuidedCardBindingImpl extends GuidelineLayoutBinding
{
    /**
     * Slots 1 to 6 come from ids, and with the root at slot 0 the count is 7. Removing an entry
     * leaves its slot null.
     */
    private static final SparseIntArray idMap;
    private long dirtyFlags;
    
    static {
        (idMap = new SparseIntArray()).put(R.id.id_0399, 1);
        GuidedCardBindingImpl.idMap.put(R.id.id_04c1, 2);
        GuidedCardBindingImpl.idMap.put(R.id.id_01e6, 3);
        GuidedCardBindingImpl.idMap.put(R.id.id_0410, 4);
        GuidedCardBindingImpl.idMap.put(R.id.id_0793, 5);
        GuidedCardBindingImpl.idMap.put(R.id.id_04d3, 6);
    }
    
    public GuidedCardBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, GuidedCardBindingImpl.idMap));
    }
    
    private GuidedCardBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 1 becomes the guideline, slot 4 the image and slot 6 the linear layout, matching
        // the order of the base constructor.
        super(bindingComponent, view, (Guideline)bindings[1], (ImageView)bindings[4], (LinearLayout)bindings[6]);
        this.dirtyFlags = -1L;
        final CardView card3 = (CardView)bindings[3];
        final ConstraintLayout layout2 = (ConstraintLayout)bindings[2];
        final TextView label5 = (TextView)bindings[5];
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
