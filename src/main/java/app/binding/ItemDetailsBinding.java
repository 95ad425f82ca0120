/*
 * Holds twelve views of a dialog as final fields assigned once in the constructor: a LinearLayout,
 * five ConstraintLayout sections and six TextViews. inflate obtains an instance through the base
 * class's k with R.layout.dialog_customoptional and casts the result to this type.
 */
package app.binding;

import com.welsatia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemDetailsBinding extends androidx.databinding.g_2 {
    public final LinearLayout contentLayout;
    public final TextView dateLabel;
    public final ConstraintLayout bodySection;
    public final ConstraintLayout headerSection;
    public final ConstraintLayout footerSection;
    public final ConstraintLayout sideSection;
    public final TextView noteLabel;
    public final TextView statusLabel;
    public final ConstraintLayout toolbarSection;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView valueLabel;

    /**
     * The parameter order, not the field declaration order, decides where each view goes. The five
     * ConstraintLayouts become the header, body, footer, side and toolbar sections in that order.
     * The six TextViews become title, subtitle, date, status, value and note, so the third
     * TextView argument becomes dateLabel. Because the TextViews share one type, a subclass that
     * swaps two of them still compiles but binds them to the wrong fields.
     */
    protected ItemDetailsBinding(androidx.databinding.d_2 bindingComponent, View view, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, view, 0);
        this.contentLayout = linearLayout;
        this.headerSection = constraintLayout;
        this.bodySection = constraintLayout2;
        this.footerSection = constraintLayout3;
        this.sideSection = constraintLayout4;
        this.toolbarSection = constraintLayout5;
        this.titleLabel = textView;
        this.subtitleLabel = textView2;
        this.dateLabel = textView3;
        this.statusLabel = textView4;
        this.valueLabel = textView5;
        this.noteLabel = textView6;
    }

    public static ItemDetailsBinding inflate(LayoutInflater layoutInflater) {
        int i = androidx.databinding.e_2.b;
        return (ItemDetailsBinding) androidx.databinding.g_2.k(layoutInflater, R.layout.dialog_customoptional, null, false, null);
    }
}
