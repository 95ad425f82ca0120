/*
 * Abstract holder of four view references: a button, an icon and two texts, filled by subclasses
 * through the constructor. Its static factory inflates the fragment_notification_permission layout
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

public abstract class BaseAvatarCardBinding extends g_2 {
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    protected BaseAvatarCardBinding(View view, Button button, ImageView imageView, TextView textView, TextView textView2, androidx.databinding.d_2 bindingComponent) {
        // The third argument is 0 here; the bases that hold a nested TitleBinding2 pass 1 instead.
        super(bindingComponent, view, 0);
        this.iconView = imageView;
        this.actionButton = button;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static BaseAvatarCardBinding inflate(LayoutInflater layoutInflater) {
        int defaultComponent = e_2.b;
        // The cast throws ClassCastException if g_2.k returns an object that is not a
        // BaseAvatarCardBinding.
        return (BaseAvatarCardBinding) g_2.k(layoutInflater, R.layout.fragment_notification_permission, null, false, null);
    }
}
