/*
 * Abstract binding that keeps four views of a two-text row: an outer and a detail ConstraintLayout
 * and a title and a subtitle TextView, each set once by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoTextBinding extends androidx.databinding.g_2 {

    // Variables
    public final ConstraintLayout detailContainer;
    public final TextView subtitleText;
    public final ConstraintLayout container;
    public final TextView titleText;

    /**
     * Parameters run container, title, detail, subtitle; each same-typed pair would still compile
     * if swapped, so callers must keep this order.
     */
    protected AbstractTwoTextBinding(DataBindingComponent component, View view,
                              ConstraintLayout container, TextView title, ConstraintLayout detail, TextView subtitle) {
        super(component, view, 0);
        this.container        = container;
        this.titleText        = title;
        this.detailContainer  = detail;
        this.subtitleText     = subtitle;
    }
}
