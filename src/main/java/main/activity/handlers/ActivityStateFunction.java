/*
 * Adapts showDocumentViewer and onExitRequested to Kotlin's one-argument function type. The
 * activity and selector are both fixed at construction.
 */
package main.activity.handlers;

import com.welsatia.ui.activities.main.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that forwards a Boolean to one of two MainActivity callbacks, chosen by {@code kind}.
 */
public final class ActivityStateFunction implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public ActivityStateFunction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                return MainActivity.showDocumentViewer(activity, (Boolean) value);
            }
            // Every kind other than 0 ends here; a null value throws NullPointerException when it
            // is unboxed.
            default: {
                boolean value2 = (Boolean) value;
                return MainActivity.onExitRequested(activity, value2);
            }
        }
    }
}
