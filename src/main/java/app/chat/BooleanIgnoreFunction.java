/*
 * Kotlin one-argument callback that unboxes its Boolean argument, discards it and returns Unit.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanIgnoreFunction
implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Boolean)value).booleanValue();
        return Unit.INSTANCE;
    }
}
