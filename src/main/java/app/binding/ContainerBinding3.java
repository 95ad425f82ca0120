/*
 * Abstract binding for the dialog_photo_info layout with no view fields of its own. Its public
 * constructor forwards the caller's count to g_2, and inflate casts the g_2.k result for that
 * layout, made with no parent, to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.g_2;
import com.welsatia.R;

public abstract class ContainerBinding3 extends g_2 {
    public static ContainerBinding3 inflate(LayoutInflater inflater) {
        // the default component is read but not handed on
        int defaultComponent = e_2.b;
        return (ContainerBinding3) g_2.k(inflater, R.layout.dialog_photo_info, null, false, null);
    }

    public ContainerBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
