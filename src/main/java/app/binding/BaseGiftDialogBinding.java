/*
 * Abstract holder of a confirm button, two ConstraintLayouts, a RecyclerView and a title TextView.
 * Its factory inflates the dialog_gifts layout through g_2.k, and GiftDialogBinding supplies the
 * concrete slot mapping.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public abstract class BaseGiftDialogBinding extends g_2 {
    public final AppCompatButton confirmButton;

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    /**
     * contentLayout and rootLayout share a type, so only their position here decides which view
     * each field receives. GiftDialogBinding passes slot 5 and then slot 0.
     */
    protected BaseGiftDialogBinding(androidx.databinding.d_2 bindingComponent, View view, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, view, 0);
        this.confirmButton = appCompatButton;
        this.contentLayout = constraintLayout;
        this.rootLayout = constraintLayout2;
        this.recyclerView = recyclerView;
        this.titleView = textView;
    }

    public static BaseGiftDialogBinding inflate(LayoutInflater layoutInflater) {
        int defaultComponent = e_2.b;
        // The cast fails with ClassCastException if the layout yields some other binding type.
        return (BaseGiftDialogBinding) g_2.k(layoutInflater, R.layout.dialog_gifts, null, false, null);
    }
}
