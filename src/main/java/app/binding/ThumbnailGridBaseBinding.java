/*
 * Holds the cards, icons, labels and rows of a thumbnail grid as public final fields, each set
 * once through the protected constructor by a subclass that has located the views; the class does
 * no binding work of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailGridBaseBinding extends androidx.databinding.g_2 {
    public static final int DEFAULT_INCLUDE_ID = 0;
    public final CardView cardPrimary;
    public final CardView cardSecondary;
    public final ImageView iconPrimary;
    public final ImageView iconSecondary;
    public final ImageView iconTertiary;
    public final TextView labelPrimary;
    public final TextView labelQuaternary;
    public final TextView labelQuinary;
    public final TextView labelSecondary;
    public final TextView labelTertiary;
    public final ConstraintLayout rowPrimary;
    public final ConstraintLayout rowSecondary;
    public final ConstraintLayout rowTertiary;

    /**
     * Arguments come as iconPrimary, cardPrimary, iconSecondary, iconTertiary, cardSecondary, the
     * three rows and then the five labels, an order unlike the field declarations; many share a
     * type, so swapped views still compile and only show up at run time.
     */
    protected ThumbnailGridBaseBinding(DataBindingComponent bindingComponent, View root, ImageView iconPrimary, CardView cardPrimary, ImageView iconSecondary, ImageView iconTertiary, CardView cardSecondary, ConstraintLayout rowPrimary, ConstraintLayout rowSecondary, ConstraintLayout rowTertiary, TextView labelPrimary, TextView labelSecondary, TextView labelTertiary, TextView labelQuaternary, TextView labelQuinary) {
        // Passes 0 to the base, as do the other bases here that hold no included binding.
        super(bindingComponent, root, 0);
        this.iconPrimary = iconPrimary;
        this.cardPrimary = cardPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.cardSecondary = cardSecondary;
        this.rowPrimary = rowPrimary;
        this.rowSecondary = rowSecondary;
        this.rowTertiary = rowTertiary;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
        this.labelTertiary = labelTertiary;
        this.labelQuaternary = labelQuaternary;
        this.labelQuinary = labelQuinary;
    }
}
