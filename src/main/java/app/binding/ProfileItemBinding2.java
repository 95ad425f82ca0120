/*
 * Abstract binding for the dialog_creditisnotenough layout, exposing a button, an ImageView, two
 * text views and a CircleImageView. It passes 0 to g_2 as its third argument, and its static
 * inflate casts the g_2.k result for that layout, made with no parent, to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.g_2;

import com.welsatia.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileItemBinding2 extends g_2 {
    public final Button actionButton;
    public final ImageView iconView;
    public final CircleImageView avatarView;

    /**
     * nameText and emailText are both TextView, so swapping their arguments still compiles; the
     * implementation passes slot 8 for the first and slot 7 for the second.
     */
    protected ProfileItemBinding2(androidx.databinding.d_2 _bindingComponent, View _root, Button actionButton,
            ImageView iconView, TextView nameText, TextView emailText,
            CircleImageView avatarView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.nameText = nameText;
        this.emailText = emailText;
        this.avatarView = avatarView;
    }

    public final TextView nameText;

    public final TextView emailText;

    public static ProfileItemBinding2 inflate(LayoutInflater inflater) {
        // the default component is read but not handed on
        int defaultComponent = e_2.b;
        return (ProfileItemBinding2) g_2.k(inflater, R.layout.dialog_creditisnotenough, null, false, null);
    }
}
