/*
 * Zero-argument Kotlin supplier whose variant picks the result: 0 returns Unit, and any other
 * value builds a new SingleLiveEvent on every call, so no two calls share one instance.
 */
package app.chat;

import app.livedata.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier
implements Function0 {
    public final int variant;

    public DefaultValueSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new SingleLiveEvent<>();
        }
    }
}
