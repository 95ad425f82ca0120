/*
 * Defers instance creation: the factory and resolution context are captured at construction, and
 * each invoke passes that context to the factory's create method and returns the result.
 */
package app.util.thunk;

import kotlin.jvm.functions.Function0;
import org.koin.core.instance.ResolutionContext;
import org.koin.core.instance.SingleInstanceFactory;

public final class ContextThunk implements Function0 {
    public final SingleInstanceFactory receiver;

    public final ResolutionContext argument;

    public ContextThunk(SingleInstanceFactory receiver, ResolutionContext argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        return receiver.create(argument);
    }
}
