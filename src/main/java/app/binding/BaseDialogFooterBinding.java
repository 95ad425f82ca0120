/*
 * Abstract holder of a nested TitleBinding2, a confirm button and two texts. Its factory inflates
 * fragment_delete_account_delete through g_2.k and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.g_2;
import com.welsatia.R;

public abstract class BaseDialogFooterBinding extends g_2 {
    public final Button confirmButton;
    public final TextView messageText;
    public final TextView titleText;
    public final TitleBinding2 toolbar;

    protected BaseDialogFooterBinding(androidx.databinding.d_2 bindingComponent, View view, TitleBinding2 titleBinding2, Button button, TextView textView, TextView textView2) {
        // Passes 1 to g_2 where bases without a nested binding pass 0. This base and
        // BaseToolbarPageBinding both pass 1, and both hold a TitleBinding2.
        super(bindingComponent, view, 1);
        this.toolbar = titleBinding2;
        this.confirmButton = button;
        this.titleText = textView;
        this.messageText = textView2;
    }

    public static BaseDialogFooterBinding inflate(LayoutInflater layoutInflater) {
        int defaultComponent = e_2.b;
        return (BaseDialogFooterBinding) g_2.k(layoutInflater, R.layout.fragment_delete_account_delete, null, false, null);
    }
}
