/*
 * Abstract binding that holds four image views and four linear layouts from the
 * fragment_check_permissions layout; a subclass sets them once through the protected constructor.
 * inflate inflates the layout with no parent and no custom component and casts the result to this
 * type; any other binding type throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import com.welsatia.R;

public abstract class ImageStripBinding extends androidx.databinding.g_2 {
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;

    /**
     * All four icons come first, then all four rows; ProgressStepsBinding fills them by array
     * slot, for example views[9] into icon1 and views[8] into row1.
     */
    protected ImageStripBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        super(bindingComponent, view, 0);
        this.icon1 = appCompatImageView;
        this.icon2 = appCompatImageView2;
        this.icon3 = appCompatImageView3;
        this.icon4 = appCompatImageView4;
        this.row1 = linearLayout;
        this.row2 = linearLayout2;
        this.row3 = linearLayout3;
        this.row4 = linearLayout4;
    }

    public static ImageStripBinding inflate(LayoutInflater layoutInflater) {
        // value unused; read before inflating without a component
        int unused = e_2.b;
        return (ImageStripBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_check_permissions, null, false, null);
    }
}
