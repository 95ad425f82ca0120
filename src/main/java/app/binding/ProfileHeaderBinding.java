/*
 * Abstract binding type for a header card with a circular avatar. It holds three
 * ConstraintLayouts, four text views and a CircleImageView as public final fields, plus a static
 * factory that inflates dialog_see_the_message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsatia.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding extends androidx.databinding.g_2 {
    /**
     * Not the binding's root view: the generated subclass passes slot 10 here, while details
     * receives slot 0, the layout root.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout header;
    public final TextView title;
    public final ConstraintLayout details;
    public final TextView subtitle;
    public final TextView status;
    public final TextView date;
    public final CircleImageView avatar;

    protected ProfileHeaderBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout root, ConstraintLayout header, TextView title, ConstraintLayout details, TextView subtitle, TextView status, TextView date, CircleImageView avatar) {
        super(dataBindingComponent, view, 0);
        this.root = root;
        this.header = header;
        this.title = title;
        this.details = details;
        this.subtitle = subtitle;
        this.status = status;
        this.date = date;
        this.avatar = avatar;
    }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater) {
        int component = androidx.databinding.e_2.b;
        // Creates the view tree without a parent and casts the result, so the caller must attach
        // getRoot(). A layout whose binding is not a ProfileHeaderBinding would throw
        // ClassCastException here.
        return (ProfileHeaderBinding)inflateInternal(inflater, R.layout.dialog_see_the_message, null, false, null);
    }
}
