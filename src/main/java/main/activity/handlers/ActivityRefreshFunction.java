/*
 * Function1 that forwards its argument to a MainActivity callback, chosen by kind. Kind 0 passes a
 * CreditPurchaseResponse to onCreditsPurchased, and any other kind passes a Boolean to
 * onCallStatusChanged.
 */
package main.activity.handlers;

import app.network.response.CreditPurchaseResponse;

import com.welsatia.ui.activities.main.MainActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityRefreshFunction implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public ActivityRefreshFunction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                CreditPurchaseResponse refresh = (CreditPurchaseResponse) value;
                return MainActivity.onCreditsPurchased(activity, refresh);
            }
            // For example, kind 1 or 3 comes here; a null value fails when it is unboxed.
            default: {
                boolean refresh = (Boolean) value;
                return MainActivity.onCallStatusChanged(activity, refresh);
            }
        }
    }
}
