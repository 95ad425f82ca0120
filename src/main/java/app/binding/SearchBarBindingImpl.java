/*
 * Concrete binding for the SearchBarBinding layout: seven slots are filled by id, four views are
 * passed to the base and a dirty flag is kept. l() at the end of construction sets the flag to 1,
 * j() is true while it is non-zero and g() sets it back to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public final class SearchBarBindingImpl extends SearchBarBinding
{
    /**
     * Fills slots 1 to 6. With the root at 0, the count is 7.
     */
    private static final SparseIntArray idMap;
    private long dirtyFlags;
    
    static {
        (idMap = new SparseIntArray()).put(R.id.id_014d, 1);
        SearchBarBindingImpl.idMap.put(R.id.id_0740, 2);
        SearchBarBindingImpl.idMap.put(R.id.id_02d5, 3);
        SearchBarBindingImpl.idMap.put(R.id.id_0166, 4);
        SearchBarBindingImpl.idMap.put(R.id.id_07f6, 5);
        SearchBarBindingImpl.idMap.put(R.id.id_0196, 6);
    }
    
    public SearchBarBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, SearchBarBindingImpl.idMap));
    }
    
    private SearchBarBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 1 is the first ImageView and slot 4 the second, so leadingIcon comes from slot 1.
        // The EditText is slot 3 and the button is slot 6.
        super(bindingComponent, view, (ImageView)bindings[1], (ImageView)bindings[4], (Button)bindings[6], (EditText)bindings[3]);
        this.dirtyFlags = -1L;
        final TextView label2 = (TextView)bindings[2];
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
