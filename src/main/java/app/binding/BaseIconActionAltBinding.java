/*
 * Abstract holder of a button, an icon and two texts. Its factory inflates
 * fragment_notification_permission_dialog through g_2.k and casts the result.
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

public abstract class BaseIconActionAltBinding extends g_2 {
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The View comes first and the binding component last, the reverse of most sibling bases. The
     * two TextViews are assigned in parameter order, titleText first and subtitleText second.
     */
    protected BaseIconActionAltBinding(View view, Button button, ImageView imageView, TextView textView, TextView textView2, androidx.databinding.d_2 bindingComponent) {
        super(bindingComponent, view, 0);
        this.iconView = imageView;
        this.titleText = textView;
        this.actionButton = button;
        this.subtitleText = textView2;
    }

    public static BaseIconActionAltBinding inflate(LayoutInflater layoutInflater) {
        int defaultComponent = e_2.b;
        return (BaseIconActionAltBinding) g_2.k(layoutInflater, R.layout.fragment_notification_permission_dialog, null, false, null);
    }
}
