/*
 * A binding with no view fields; its public constructor forwards all three arguments unchanged to
 * g_2, and inflate builds the layout unattached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ListItemBinding2 extends androidx.databinding.g_2 {
    public ListItemBinding2(Object obj, View root, int i) {
        super(obj, root, i);
    }

    public static ListItemBinding2 inflate(LayoutInflater inflater) {
        int ignored = androidx.databinding.e_2.b;
        // The cast throws ClassCastException if the layout maps to another binding class.
        return (ListItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_user_list, null, false, null);
    }
}
