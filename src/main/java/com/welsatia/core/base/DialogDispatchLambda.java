/*
 * Function0 that picks its action from kind: 0 builds an error observer for a
 * BaseBSDialogFragment, and 1 runs MainActivity.lazyInit. Any other value calls
 * IncomingCallFragment.onActionCallback and returns Unit.
 */
package com.welsatia.core.base;

import com.welsatia.ui.activities.main.MainActivity;
import com.welsatia.ui.fragments.videocall.incomingCall.IncomingCallFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDispatchLambda implements Function0 {

    public final int kind;

    public final Object target;

    public DialogDispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target is cast to the type that kind expects, so a mismatched kind and target throw
        // ClassCastException when invoked.
        switch (this.kind) {
            case 0:
                return BaseBSDialogFragment.createErrorObserver((BaseBSDialogFragment) this.target);
            case 1:
                return MainActivity.lazyInit((MainActivity) this.target);
            default:
                IncomingCallFragment.onActionCallback((IncomingCallFragment) this.target);
                return Unit.INSTANCE;
        }
    }
}
