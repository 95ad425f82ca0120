/*
 * Abstract binding with no view fields for the fragment_visitors layout. inflate() builds the tree
 * without a parent and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import com.welsatia.R;

public abstract class EmptyStateBinding2 extends androidx.databinding.g_2 {

    /**
     * The component is typed Object here, and the caller supplies the field count instead of it
     * being fixed at zero.
     */
    public EmptyStateBinding2(Object component, View root,         int localFieldCount        ) {
        super(component, root, localFieldCount);
    }

    public static EmptyStateBinding2 inflate(LayoutInflater layoutInflater) {
        int unused = e_2.b;
        return (EmptyStateBinding2) ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.fragment_visitors,
                null,
                false,
                null);
    }
}
