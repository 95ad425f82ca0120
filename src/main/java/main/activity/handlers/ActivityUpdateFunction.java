/*
 * Adapts two MainActivity callbacks to Kotlin's one-argument function type. The selector is fixed
 * at construction, so an instance always forwards to the same callback.
 */
package main.activity.handlers;

import app.network.response.CreditResponse;

import com.welsatia.ui.activities.main.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that forwards a CreditsResponse or a Boolean to a MainActivity callback, chosen by {@code kind}.
 */
public final class ActivityUpdateFunction implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public ActivityUpdateFunction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                CreditResponse update = (CreditResponse) value;
                // The callback's result is returned as the function result.
                return MainActivity.onCreditsLoaded(this.activity, update);
            }
            // Every kind other than 0 comes here, so kind 1 calls onFilterShown; a null value
            // fails when it is unboxed.
            default: {
                boolean update = (Boolean) value;
                return MainActivity.onFilterShown(this.activity, update);
            }
        }
    }
}
