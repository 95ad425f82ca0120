/*
 * Abstract base holding nine views for the dialog_special_offer layout as public final fields,
 * which a subclass such as CoordinatorDetailBinding fills once. It offers two static ways to
 * create the binding: one detached, one that takes a parent view group.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsatia.R;

public abstract class ProfileDetailsBinding2 extends androidx.databinding.g_2 {

    // Fields
    public final ImageView avatar;
    public final TextView name;
    public final TextView subtitle;
    public final Button button;
    public final TextView label;
    public final TextView date;
    public final TextView count;
    public final TextView status;
    public final TextView description;

    // Constructor
    protected ProfileDetailsBinding2(DataBindingComponent bindingComponent, View root,
            ImageView avatar, TextView name, TextView subtitle, Button button, TextView label,
            TextView date, TextView count, TextView status, TextView description) {
        super(bindingComponent, root, 0);
        // Set fields
        this.avatar = avatar;
        this.name = name;
        this.subtitle = subtitle;
        this.button = button;
        this.label = label;
        this.date = date;
        this.count = count;
        this.status = status;
        this.description = description;
    }

    /**
     * Passes a null parent and false, so the returned root belongs to no view group. The cast
     * throws if the binding built for dialog_special_offer is of another type.
     */
    public static ProfileDetailsBinding2 inflate(final LayoutInflater inflater) {
        // Static read that precedes inflation.
        int staticValue = androidx.databinding.e_2.b;
        return (ProfileDetailsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_special_offer, null, false, null);
    }

    /** The layout inflated through the data-binding mapper into parent, attached when attachToParent. */
    public static ProfileDetailsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (ProfileDetailsBinding2) androidx.databinding.g_2.k(inflater, R.layout.dialog_special_offer, parent, attachToParent, null);
    }
}
