/*
 * Holds a save Button and three rows, each with a LinearLayout, an ImageView and a TextView, as
 * final fields set once by the constructor. inflate passes R.layout.fragment_update_gender to the
 * base class's k and casts the result to this type.
 */
package app.binding;

import com.welsatia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SummaryCardBinding extends androidx.databinding.g_2 {
    public final ImageView firstIcon;
    public final LinearLayout firstRow;
    public final TextView firstLabel;
    public final ImageView secondIcon;
    public final LinearLayout secondRow;
    public final TextView secondLabel;
    public final Button saveButton;
    public final ImageView thirdIcon;
    public final LinearLayout thirdRow;
    public final TextView thirdLabel;

    /**
     * The parameters are grouped by kind rather than by row: the button first, then three rows,
     * three icons and three labels, each trio in first, second, third order. So the eighth
     * argument is firstLabel.
     */
    protected SummaryCardBinding(androidx.databinding.d_2 bindingComponent, View view, Button button, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, 0);
        this.saveButton = button;
        this.firstRow = linearLayout;
        this.secondRow = linearLayout2;
        this.thirdRow = linearLayout3;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
    }

    public static SummaryCardBinding inflate(LayoutInflater layoutInflater) {
        int i = androidx.databinding.e_2.b;
        return (SummaryCardBinding) androidx.databinding.g_2.k(layoutInflater, R.layout.fragment_update_gender, null, false, null);
    }
}
