/*
 * Abstract binding with a zero NO_ID constant, a public constructor that forwards its three
 * arguments unchanged, and an inflate method that casts g_2.k's result for item_slideimage.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class PlaceholderBinding extends androidx.databinding.g_2 {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and is
     * read at run time.
     */
    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    public PlaceholderBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /** The layout inflated by numeric id through the data-binding mapper, not attached. */
    public static PlaceholderBinding inflate(android.view.LayoutInflater inflater) {
        return (PlaceholderBinding) androidx.databinding.g_2.k(inflater, R.layout.item_slideimage, null, false, null);
    }
}
