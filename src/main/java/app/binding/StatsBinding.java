/*
 * Abstract binding for the fragment_daily_rewards layout that holds references to its views and
 * binds no data of its own. The views are seven ConstraintLayouts, seven divider Views, seven
 * icons, seven titles and eight value texts, plus a top icon and two buttons. The constructor
 * stores each view it is given, and inflate() creates the tree without a parent and casts the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import com.welsatia.R;

public abstract class StatsBinding extends androidx.databinding.g_2 {

    public final ImageView topIcon;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final ImageView iconSeven;
    /**
     * In both declaration and constructor order, each row field is followed by its divider, so the
     * two alternate from rowOne to dividerSeven.
     */
    public final ConstraintLayout rowOne;
    public final View dividerOne;
    public final ConstraintLayout rowTwo;
    public final View dividerTwo;
    public final ConstraintLayout rowThree;
    public final View dividerThree;
    public final ConstraintLayout rowFour;
    public final View dividerFour;
    public final ConstraintLayout rowFive;
    public final View dividerFive;
    public final ConstraintLayout rowSix;
    public final View dividerSix;
    public final ConstraintLayout rowSeven;
    public final View dividerSeven;
    public final TextView titleOne;
    public final TextView titleTwo;
    public final TextView titleThree;
    public final TextView titleFour;
    public final TextView titleFive;
    public final TextView titleSix;
    public final TextView titleSeven;
    /**
     * Values run to eight while titles and rows stop at seven, so valueEight has no matching title
     * or row field.
     */
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public final TextView valueFive;
    public final TextView valueSix;
    public final TextView valueSeven;
    public final TextView valueEight;

    /**
     * Forty-one parameters: the component and root, then 39 views in exactly field declaration
     * order. A subclass passes them by position, so swapping two views of the same type still
     * compiles but fills the wrong field.
     */
    protected StatsBinding(DataBindingComponent component, View root, ImageView topIcon, Button primaryButton, Button secondaryButton, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven, ConstraintLayout rowOne, View dividerOne, ConstraintLayout rowTwo, View dividerTwo, ConstraintLayout rowThree, View dividerThree, ConstraintLayout rowFour, View dividerFour, ConstraintLayout rowFive, View dividerFive, ConstraintLayout rowSix, View dividerSix, ConstraintLayout rowSeven, View dividerSeven, TextView titleOne, TextView titleTwo, TextView titleThree, TextView titleFour, TextView titleFive, TextView titleSix, TextView titleSeven, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive, TextView valueSix, TextView valueSeven, TextView valueEight) {
        // Only the component, the root and a zero count go to the superclass; all 39 views are
        // stored here.
        super(component, root,
                0);

        // Plain assignments, one per field, with no null check, so a missing view stays null in
        // its field.
        this.topIcon = topIcon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.rowOne = rowOne;
        this.dividerOne = dividerOne;
        this.rowTwo = rowTwo;
        this.dividerTwo = dividerTwo;
        this.rowThree = rowThree;
        this.dividerThree = dividerThree;
        this.rowFour = rowFour;
        this.dividerFour = dividerFour;
        this.rowFive = rowFive;
        this.dividerFive = dividerFive;
        this.rowSix = rowSix;
        this.dividerSix = dividerSix;
        this.rowSeven = rowSeven;
        this.dividerSeven = dividerSeven;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.titleFive = titleFive;
        this.titleSix = titleSix;
        this.titleSeven = titleSeven;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
    }

        public static StatsBinding inflate(LayoutInflater layoutInflater) {
        int unused = e_2.b;
        // The layout id is read at call time. inflateInternal gets no parent and a false attach
        // flag, so the returned root is not in any container yet.
        int layoutId = R.layout.fragment_daily_rewards;
        return (StatsBinding) ViewDataBinding.inflateInternal(layoutInflater, layoutId,
                null, false,
                null);
    }
}
