/*
 * Abstract binding for the fragment_phone_number layout holding a Button, a CountryCodePicker from
 * the com.hbb20 library and an EditText, plus a helper that inflates the layout detached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.welsatia.R;

public abstract class PhoneInputBinding extends androidx.databinding.g_2
{
    public final Button codeButton;
    public final CountryCodePicker countryPicker;
    public final EditText phoneInput;
    
    /**
     * Fields are set in the order given, so the button, picker and phone input must be passed in
     * that sequence.
     */
    protected PhoneInputBinding(final DataBindingComponent bindingComponent, final View view, final Button codeButton, final CountryCodePicker countryPicker, final EditText phoneInput) {
        super(bindingComponent, view, 0);
        this.codeButton = codeButton;
        this.countryPicker = countryPicker;
        this.phoneInput = phoneInput;
    }
    
    public static PhoneInputBinding inflate(final LayoutInflater layoutInflater) {
        // value is not used
        final int ignored = androidx.databinding.e_2.b;
        return (PhoneInputBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_phone_number, null, false, null);
    }
}
