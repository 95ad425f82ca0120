/*
 * Dispatches a click to one of five actions chosen by actionId, with target and payload cast per
 * case. Cases 0 and 1 treat target as a Kotlin callback and pass it the payload as a
 * DeleteAccountModel or a PaymentMethodsModel. Case 2 gives a CurrencyFieldView its
 * FragmentManager, and case 3 passes a NearByFilterDialog, its SettingsFormBase and the view. The
 * default sends a SettingsFragment and a String to SettingsFragment.onViewCreated$lambda$31.
 */
package app.adapter;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.binding.SettingsFormBase;
import app.payment.fields.CurrencyFieldView;
import com.welsatia.data.model.PaymentMethodsModel;
import com.welsatia.ui.dialogs.nearbyfilters.NearByFilterDialog;
import com.welsatia.ui.fragments.settings.SettingsFragment;

import app.model.DeleteAccountModel;
import kotlin.jvm.functions.Function1;

public final class PaymentActionClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Its type depends on actionId: a callback for ids 0 and 1, otherwise the view or screen the
     * handler belongs to; a mismatched pairing fails with ClassCastException at click time.
     */
    public final Object target;
    public final Object payload;

    public PaymentActionClickListener(int actionId, Object target, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                {
                    Function1 function = (Function1) target;
                    if (function != null) {
                        function.invoke((DeleteAccountModel) payload);
                    }
                    break;
                }
            case 1:
                {
                    Function1 function = (Function1) target;
                    if (function != null) {
                        function.invoke((PaymentMethodsModel) payload);
                    }
                    break;
                }
            case 2:
                CurrencyFieldView.initView$lambda$1((CurrencyFieldView) target, (FragmentManager) payload);
                break;
            case 3:
                NearByFilterDialog.initViews$lambda$13((NearByFilterDialog) target, (SettingsFormBase) payload, view);
                break;
            default:
                SettingsFragment.onViewCreated$lambda$31((SettingsFragment) target, (String) payload);
                break;
        }
    }
}
