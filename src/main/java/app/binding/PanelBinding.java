/*
 * Abstract data-binding holder for a panel made of a LinearLayout, three ConstraintLayout sections
 * and a title TextView, each stored in a final field. A static helper inflates the layout detached
 * and returns it cast to this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import com.welsatia.R;

public abstract class PanelBinding extends androidx.databinding.g_2 {
    public final LinearLayout container;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;

    /**
     * Takes a DataBindingComponent directly. SettingsRowBindingImpl calls it with the views from
     * slots 9, 3, 7, 5 and 4, in that order.
     */
    protected PanelBinding(DataBindingComponent component, View root,
                           LinearLayout container,
                           ConstraintLayout header,
                           ConstraintLayout body,
                           ConstraintLayout footer,
                           TextView title) {
        super(component, root, 0);
        this.container = container;
        this.headerLayout = header;
        this.bodyLayout = body;
        this.footerLayout = footer;
        this.titleText = title;
    }

    public static PanelBinding inflate(LayoutInflater inflater) {
        int defaultComponent = e_2.b;
        // The null parent and false attach flag leave the root detached. The cast requires the
        // layout's binding to extend PanelBinding.
        return (PanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_choose, null, false, null);
    }
}
