/*
 * Abstract binding for the item_deleteaccount layout with a single TextView field and a static
 * helper that inflates the layout unattached.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class TitleBinding extends androidx.databinding.g_2
{
    // always 0
    public static final int STATIC_MARKER;
    public final TextView titleText;
    
    static {
        STATIC_MARKER = 0;
    }
    
    /**
     * Keeps the one TextView the subclass passes; the field is final and set only here.
     */
    protected TitleBinding(final DataBindingComponent bindingComponent, final View view, final TextView titleText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
    }

    /** The layout inflated by numeric id through the data-binding mapper, not attached. */
    public static TitleBinding inflate(android.view.LayoutInflater inflater) {
        return (TitleBinding) androidx.databinding.g_2.k(inflater, R.layout.item_deleteaccount, null, false, null);
    }
}
