/*
 * Declares a container LinearLayout and a RecyclerView list, plus a static inflate that builds the
 * layout through ViewDataBinding.inflateInternal with no parent and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public abstract class RecyclerBaseBinding extends androidx.databinding.g_2 {
    public final LinearLayout container;
    public final RecyclerView list;

    protected RecyclerBaseBinding(DataBindingComponent bindingComponent, View root, LinearLayout container2, RecyclerView list2) {
        super(bindingComponent, root, 0);
        this.container = container2;
        this.list = list2;
    }

    public static RecyclerBaseBinding inflate(LayoutInflater layoutInflater) {
        // Reading the field makes sure its class is initialized first
        int ignored = androidx.databinding.e_2.b;
        // A layout that yields another binding type makes this cast throw ClassCastException.
        return (RecyclerBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_online_users, null, false, null);
    }
}
