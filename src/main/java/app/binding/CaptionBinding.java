/*
 * Abstract holder for a single caption TextView that BadgeBinding extends and fills. Its
 * constructor stores the view and passes zero to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends androidx.databinding.g_2 {

    public static final int NONE = 0;

    public final TextView caption;

    protected CaptionBinding(DataBindingComponent component, View root, TextView caption) {
        super(component, root,             0);

        this.caption = caption;
    }

    /** The layout inflated through the data-binding mapper into parent, attached when attachToParent. */
    public static CaptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Unlike the other inflate() methods here, this one takes the parent and the attach flag
        // from the caller and passes them on with the country_list_item layout.
        return (CaptionBinding) androidx.databinding.g_2.k(inflater, com.welsatia.R.layout.country_list_item, parent, attachToParent, null);
    }
}
