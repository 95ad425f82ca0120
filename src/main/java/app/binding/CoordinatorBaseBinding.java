package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.g_2;

import com.welsatia.R;

/**
 * Base of the dialog_special_offer_with_trial binding, the special offer with a trial.
 */
public abstract class CoordinatorBaseBinding extends g_2 {
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView dialTimeFirstItemText;
    public final android.widget.Button buyButton;
    public final android.widget.TextView feeWaiverSecondFreeDaysText;
    public final android.widget.TextView firstDescriptionText;
    public final android.widget.TextView firstFeeItemText;
    public final android.widget.TextView limitText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView secondDescriptionText;
    public final android.widget.TextView termsText;
    public final android.widget.TextView titleText;

    protected CoordinatorBaseBinding(DataBindingComponent bindingComponent, View root, android.widget.ImageView closeButton, android.widget.TextView descriptionText, android.widget.TextView dialTimeFirstItemText, android.widget.Button buyButton, android.widget.TextView feeWaiverSecondFreeDaysText, android.widget.TextView firstDescriptionText, android.widget.TextView firstFeeItemText, android.widget.TextView limitText, android.widget.TextView priceText, android.widget.TextView secondDescriptionText, android.widget.TextView termsText, android.widget.TextView titleText) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
        this.dialTimeFirstItemText = dialTimeFirstItemText;
        this.buyButton = buyButton;
        this.feeWaiverSecondFreeDaysText = feeWaiverSecondFreeDaysText;
        this.firstDescriptionText = firstDescriptionText;
        this.firstFeeItemText = firstFeeItemText;
        this.limitText = limitText;
        this.priceText = priceText;
        this.secondDescriptionText = secondDescriptionText;
        this.termsText = termsText;
        this.titleText = titleText;
    }

    public static CoordinatorBaseBinding inflate(LayoutInflater inflater) {
        return (CoordinatorBaseBinding) g_2.k(inflater, R.layout.dialog_special_offer_with_trial, null, false, null);
    }

    // The secondary terms link and the content area, under the names the trial-offer screen reads
    // them by (found by id).
    public android.widget.TextView getSecondaryTermsText() { return getRoot().findViewById(R.id.secondaryTermsText); }
    public View getContentLayout() { return getRoot().findViewById(R.id.contentLayout); }
}
