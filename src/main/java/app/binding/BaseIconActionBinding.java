/*
 * Abstract holder of a button, an icon and two texts. Its factory inflates the dialog_info layout
 * through g_2.k and casts the result.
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

public abstract class BaseIconActionBinding extends g_2 {
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameters run view, button, icon, title, subtitle, component. The component comes last in
     * the list but is handed to g_2 first.
     */
    protected BaseIconActionBinding(View view, Button button, ImageView imageView, TextView textView, TextView textView2, androidx.databinding.d_2 bindingComponent) {
        super(bindingComponent, view, 0);
        this.iconView = imageView;
        this.actionButton = button;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static BaseIconActionBinding inflate(LayoutInflater layoutInflater) {
        int defaultComponent = e_2.b;
        return (BaseIconActionBinding) g_2.k(layoutInflater, R.layout.dialog_info, null, false, null);
    }
}
