/*
 * Adapts two MainActivity callbacks to Kotlin's one-argument function type. The activity and
 * selector are fixed when the instance is built.
 */
package main.activity.handlers;

import com.welsatia.ui.activities.main.MainActivity;

import integrity.TokenResult;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that forwards a Boolean or a TokenResult to a MainActivity callback, chosen by {@code kind}.
 */
public final class ActivityEventFunction implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public ActivityEventFunction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                boolean value2 = (Boolean) value;
                return MainActivity.showGiftAlert(activity, value2);
            }
            // Every kind other than 0 takes this branch, and a value that is not a TokenResult
            // throws ClassCastException.
            default:
                return MainActivity.sendIntegrityToken(this.activity, (TokenResult) value);
        }
    }
}
