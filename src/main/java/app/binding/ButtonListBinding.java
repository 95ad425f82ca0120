/*
 * Abstract binding type exposing a button, a RecyclerView and a LinearLayout panel from one
 * layout, with a static factory that inflates fragment_message_list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public abstract class ButtonListBinding extends androidx.databinding.g_2 {
    public final AppCompatButton button;
    public final RecyclerView list;
    public final LinearLayout panel;
    protected ButtonListBinding(DataBindingComponent dataBindingComponent, View view, AppCompatButton button, RecyclerView list, LinearLayout panel) {
        super(dataBindingComponent, view, 0);
        this.button = button;
        this.list = list;
        this.panel = panel;
    }

    public static ButtonListBinding inflate(LayoutInflater layoutInflater) {
        int component = androidx.databinding.e_2.b;
        // Inflates with no parent and attachToParent false, so the caller must add getRoot() to a
        // container. The cast assumes the binding created for this layout is a ButtonListBinding
        // subclass and throws ClassCastException otherwise.
        return (ButtonListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_message_list, null, false, null);
    }
}
