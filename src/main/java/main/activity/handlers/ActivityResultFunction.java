/*
 * Adapts two MainActivity callbacks to Kotlin's one-argument function type. The selector is set
 * once in the constructor, so each instance always forwards to the same callback.
 */
package main.activity.handlers;

import app.model.LoginModel;

import com.welsatia.ui.activities.main.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that forwards a LoginModel or a Boolean to a MainActivity callback, chosen by {@code kind}.
 */
public final class ActivityResultFunction implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public ActivityResultFunction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return MainActivity.updateNavPhoto(activity, (LoginModel) value);
            // Every kind other than 0 comes here; a null Boolean throws NullPointerException when
            // it is unboxed.
            default: {
                boolean value2 = (Boolean) value;
                return MainActivity.onPlayStoreRequest(activity, value2);
            }
        }
    }
}
