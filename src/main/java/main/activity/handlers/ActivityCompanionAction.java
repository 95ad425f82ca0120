/*
 * Zero-argument Kotlin function whose invoke reads MainActivity.Companion and returns
 * Unit.INSTANCE on every call.
 */
package main.activity.handlers;

import com.welsatia.ui.activities.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityCompanionAction implements Function0 {
    @Override
    public final Object invoke() {
        // Only touches the companion; nothing else happens.
        MainActivity.Companion companion = MainActivity.Companion;
        return Unit.INSTANCE;
    }
}
