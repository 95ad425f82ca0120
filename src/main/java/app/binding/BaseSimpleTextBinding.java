/*
 * Abstract holder of two texts and a divider view. Its factory inflates the dialog_timeout layout
 * through g_2.k and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.g_2;
import com.welsatia.R;

public abstract class BaseSimpleTextBinding extends g_2 {
    public final View dividerView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameters run title, divider, subtitle. SimpleTextBinding fills them from slots 4, 3 and 2,
     * so the title comes from the highest slot.
     */
    protected BaseSimpleTextBinding(androidx.databinding.d_2 bindingComponent, View view, TextView textView, View view2, TextView textView2) {
        super(bindingComponent, view, 0);
        this.titleText = textView;
        this.dividerView = view2;
        this.subtitleText = textView2;
    }

    public static BaseSimpleTextBinding inflate(LayoutInflater layoutInflater) {
        int defaultComponent = e_2.b;
        return (BaseSimpleTextBinding) g_2.k(layoutInflater, R.layout.dialog_timeout, null, false, null);
    }
}
