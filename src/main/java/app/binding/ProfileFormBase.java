/*
 * Exposes twenty-two views of one form layout as public final fields: four EditTexts, two
 * SwitchCompats, text labels, icons, layouts and a RecyclerView. It inflates the layout unattached
 * through ViewDataBinding.inflateInternal. The protected constructor stores each view a subclass
 * passes in, and getGenderText returns one of those same fields under a second name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welsatia.R;

public abstract class ProfileFormBase extends androidx.databinding.g_2 {
    public final EditText emailInput;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final ConstraintLayout actionLayout;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView hintText;
    public final ConstraintLayout headerLayout;
    public final TextView labelText;
    public final RecyclerView listView;
    /**
     * statusText is also returned by getGenderText, so writes through either one reach the same
     * TextView.
     */
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final SwitchCompat toggleA;
    public final SwitchCompat toggleB;

    /**
     * Twenty-two views arrive in a fixed positional order that a subclass's super call must
     * mirror. The four EditTexts and two SwitchCompats share types, so swapping any pair would
     * compile yet store the wrong view.
     */
    protected ProfileFormBase(DataBindingComponent _bindingComponent, View _root,
                              EditText emailInput, TextView detailText,
                              ConstraintLayout actionLayout, ImageView avatarImage,
                              AppCompatImageView backIcon, ConstraintLayout headerLayout,
                              ConstraintLayout bodyLayout, TextView footerText,
                              EditText firstInput, EditText secondInput,
                              EditText thirdInput, TextView hintText,
                              ImageView leftIcon, ImageView rightIcon,
                              ConstraintLayout toolbarLayout, RecyclerView listView,
                              TextView labelText, SwitchCompat toggleA,
                              SwitchCompat toggleB, TextView statusText,
                              TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.emailInput = emailInput;
        this.detailText = detailText;
        this.actionLayout = actionLayout;
        this.avatarImage = avatarImage;
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerText = footerText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.hintText = hintText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.toolbarLayout = toolbarLayout;
        this.listView = listView;
        this.labelText = labelText;
        this.toggleA = toggleA;
        this.toggleB = toggleB;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Declared after the constructor, these six fields are still final and are assigned there like
     * the rest.
     */
    public final ConstraintLayout bodyLayout;

    public final AppCompatImageView backIcon;

    public final ConstraintLayout toolbarLayout;

    public final ImageView avatarImage;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public static ProfileFormBase inflate(LayoutInflater inflater) {
        int bindingFlag = androidx.databinding.e_2.b;
        // Passes no parent and attachToParent false, so the returned root has no parent until a
        // caller attaches it.
        return (ProfileFormBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, null);
    }

    /** The gender row's value, under the name FragmentTextDispatcher's gender branch reads it by. */
    public TextView getGenderText() { return statusText; }
}
