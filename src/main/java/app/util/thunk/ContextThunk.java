package app.util.thunk;

import kotlin.jvm.functions.Function0;

/**
 * Defers SingleInstanceFactory.create until invoke; every invoke calls create again with the same
 * pair.
 */
public final class ContextThunk implements Function0 {
    public final SingleInstanceFactory receiver;

    public final IncomingCallViewModel argument;

    public ContextThunk(SingleInstanceFactory receiver, IncomingCallViewModel argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        return SingleInstanceFactory.create(receiver, argument);
    }
}
