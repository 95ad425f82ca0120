/*
 * Concrete binding for the PhoneInputBinding layout: ten slots are filled by id, the button,
 * country picker and phone input go to the base, and a dirty flag is the only state. The
 * constructor maps the views, forwards three of them, clears the root tag, tags the root with this
 * binding and calls l() last.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.welsatia.R;

public final class PhoneInputBindingImpl extends PhoneInputBinding
{
    /**
     * Nine ids fill slots 1 to 9 and slot 0 is the root, so 10 is passed to mapBindings. The view
     * at slot 6 must be a CountryCodePicker in the layout, or the cast below fails.
     */
    private static final SparseIntArray idMap;
    private long dirtyFlags;
    
    static {
        (idMap = new SparseIntArray()).put(R.id.id_08bc, 1);
        PhoneInputBindingImpl.idMap.put(R.id.id_048b, 2);
        PhoneInputBindingImpl.idMap.put(R.id.id_0108, 3);
        PhoneInputBindingImpl.idMap.put(R.id.id_0740, 4);
        PhoneInputBindingImpl.idMap.put(R.id.id_02be, 5);
        PhoneInputBindingImpl.idMap.put(R.id.id_0246, 6);
        PhoneInputBindingImpl.idMap.put(R.id.id_063a, 7);
        PhoneInputBindingImpl.idMap.put(R.id.id_07f1, 8);
        PhoneInputBindingImpl.idMap.put(R.id.id_0196, 9);
    }
    
    public PhoneInputBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, PhoneInputBindingImpl.idMap));
    }
    
    private PhoneInputBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 9, 6 and 7 feed the button, picker and input. They are not in numeric order, so
        // check the base constructor before moving one.
        super(bindingComponent, view, (Button)bindings[9], (CountryCodePicker)bindings[6], (EditText)bindings[7]);
        this.dirtyFlags = -1L;
        final AppCompatImageView image3 = (AppCompatImageView)bindings[3];
        final LinearLayout layout5 = (LinearLayout)bindings[5];
        final LinearLayout layout2 = (LinearLayout)bindings[2];
        final TextView label4 = (TextView)bindings[4];
        final TextView label8 = (TextView)bindings[8];
        final Guideline guideline1 = (Guideline)bindings[1];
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
