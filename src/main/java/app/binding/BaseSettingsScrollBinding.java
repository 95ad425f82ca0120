package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.g_2;

import com.welsatia.R;

/**
 * Base of the layout_enable_monetization binding, the panel that offers to turn monetization on.
 */
public abstract class BaseSettingsScrollBinding extends g_2 {
    public final androidx.appcompat.widget.AppCompatButton enableButton;
    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.SwitchCompat agreementSwitch;
    public final android.widget.LinearLayout conditionsLayout;
    public final android.widget.TextView firstConditionText;
    public final android.widget.TextView agreementText;
    public final android.widget.TextView secondConditionText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView thirdConditionText;
    public final android.widget.TextView subtitleText;

    protected BaseSettingsScrollBinding(DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatButton enableButton, android.widget.TextView titleText, androidx.appcompat.widget.SwitchCompat agreementSwitch, android.widget.LinearLayout conditionsLayout, android.widget.TextView firstConditionText, android.widget.TextView agreementText, android.widget.TextView secondConditionText, android.widget.TextView descriptionText, android.widget.TextView thirdConditionText, android.widget.TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.enableButton = enableButton;
        this.titleText = titleText;
        this.agreementSwitch = agreementSwitch;
        this.conditionsLayout = conditionsLayout;
        this.firstConditionText = firstConditionText;
        this.agreementText = agreementText;
        this.secondConditionText = secondConditionText;
        this.descriptionText = descriptionText;
        this.thirdConditionText = thirdConditionText;
        this.subtitleText = subtitleText;
    }

    public static BaseSettingsScrollBinding inflate(LayoutInflater inflater) {
        return (BaseSettingsScrollBinding) g_2.k(inflater, R.layout.layout_enable_monetization, null, false, null);
    }
}
