/*
 * Zero-argument Kotlin function that does nothing and returns Unit.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitResultFunction
implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
