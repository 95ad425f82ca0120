/*
 * Abstract holder of a button and a CircleImageView. Its factory inflates the dialog_accountfroze
 * layout through g_2.k and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.e_2;
import androidx.databinding.g_2;

import com.welsatia.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseCircleAvatarBinding extends g_2 {
    public final Button actionButton;
    public final CircleImageView avatarImage;

    protected BaseCircleAvatarBinding(androidx.databinding.d_2 bindingComponent, View view, Button button, CircleImageView circleImageView) {
        super(bindingComponent, view, 0);
        this.actionButton = button;
        this.avatarImage = circleImageView;
    }

    public static BaseCircleAvatarBinding inflate(LayoutInflater layoutInflater) {
        int defaultComponent = e_2.b;
        // null, false and null fill the remaining arguments of g_2.k. The cast throws
        // ClassCastException if the returned object is not a BaseCircleAvatarBinding.
        return (BaseCircleAvatarBinding) g_2.k(layoutInflater, R.layout.dialog_accountfroze, null, false, null);
    }
}
