/*
 * Abstract binding for the activity_app_password layout. It exposes the included title bar
 * binding, a PinView, three buttons, twelve text views and the inner ConstraintLayout. The
 * constructor lists its parameters in a different order from the field declarations, and each
 * parameter is assigned to the field of the same name. It passes 1 to g_2 as its third argument,
 * as ChatWindowBinding does with its title bar. The static inflate casts the g_2.k result for that
 * layout, made with no parent, to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import com.chaos.view.PinView;
import com.welsatia.R;

public abstract class PinEntryBinding2 extends g_2 {
    public final TitleBinding2 appBar;
    public final Button backButton;
    public final Button confirmButton;
    public final TextView codeLabel;
    public final ConstraintLayout rootLayout;
    public final PinView pinView;
    public final TextView timerText;
    public final TextView resendText;

    /**
     * Twelve parameters are TextView, so an argument in the wrong position still compiles and
     * fills the wrong field; only the slot order in PinEntryBindingImpl keeps them matched.
     */
    protected PinEntryBinding2(androidx.databinding.d_2 _bindingComponent, View _root, TitleBinding2 appBar,
            Button backButton, TextView titleText, Button confirmButton,
            AppCompatImageButton closeButton, TextView subtitleText, TextView hintText,
            TextView errorText, TextView timerText, TextView resendText, TextView codeLabel,
            TextView digitLabel, TextView messageText, TextView titleLabel, TextView footerText,
            ConstraintLayout rootLayout, PinView pinView, TextView helpText) {
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.timerText = timerText;
        this.resendText = resendText;
        this.codeLabel = codeLabel;
        this.digitLabel = digitLabel;
        this.messageText = messageText;
        this.titleLabel = titleLabel;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
        this.pinView = pinView;
        this.helpText = helpText;
    }

    public final TextView titleText;

    public final AppCompatImageButton closeButton;

    public final TextView subtitleText;

    public final TextView hintText;

    public final TextView errorText;

    public final TextView digitLabel;

    public final TextView messageText;

    public final TextView titleLabel;

    public final TextView footerText;

    public final TextView helpText;

    public static PinEntryBinding2 inflate(LayoutInflater inflater) {
        // the default component is read but not handed on
        int defaultComponent = e_2.b;
        return (PinEntryBinding2) g_2.k(inflater, R.layout.activity_app_password, null, false, null);
    }
}
