/*
 * Routes a click to one of two handlers chosen by actionId when the listener is built. Action 0
 * passes the payload, as an AffiliateUserByCreditModel, to a Kotlin callback held in target. Every
 * other id hands a SettingsFragment target and a String payload to
 * SettingsFragment.onViewCreated$lambda$29.
 */
package app.adapter;

import android.view.View;

import com.welsatia.data.model.AffiliateUserByCreditModel;
import com.welsatia.ui.fragments.settings.SettingsFragment;

import kotlin.jvm.functions.Function1;

public final class AffiliateCreditClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Untyped so one class serves both branches; its runtime type must match the branch actionId
     * selects, or onClick throws ClassCastException.
     */
    public final Object target;
    public final Object payload;

    public AffiliateCreditClickListener(int actionId, Object target, Object payload) {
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
                    // A null callback turns the click into a no-op rather than an exception.
                    if (function != null) {
                        function.invoke((AffiliateUserByCreditModel) payload);
                    }
                    break;
                }
            default:
                SettingsFragment.onViewCreated$lambda$29((SettingsFragment) target, (String) payload);
                break;
        }
    }
}
