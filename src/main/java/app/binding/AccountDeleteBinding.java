package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.e_2;
import androidx.databinding.g_2;

import com.welsatia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of the dialog_accountdelete binding: the action button and the user's photo.
 */
public abstract class AccountDeleteBinding extends g_2 {
    public final Button actionButton;
    public final CircleImageView userPhoto;

    protected AccountDeleteBinding(androidx.databinding.d_2 bindingComponent, View view, Button button, CircleImageView circleImageView) {
        super(bindingComponent, view, 0);
        this.actionButton = button;
        this.userPhoto = circleImageView;
    }

    public static AccountDeleteBinding inflate(LayoutInflater layoutInflater) {
        int defaultComponent = e_2.b;
        return (AccountDeleteBinding) g_2.k(layoutInflater, R.layout.dialog_accountdelete, null, false, null);
    }
}
