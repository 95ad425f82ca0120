/*
 * Abstract base with no view fields. Its static inflate builds the binding for
 * fragment_verify_success, and its public constructor passes its three arguments straight to the
 * superclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class FrameBinding extends androidx.databinding.g_2 {

    public static FrameBinding inflate(final LayoutInflater inflater) {
        // Static read that precedes inflation.
        int staticValue = androidx.databinding.e_2.b;
        return (FrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_success, null, false, null);
    }

    // Constructor
    public FrameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
