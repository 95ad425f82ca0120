/*
 * No-argument callback that returns Unit.INSTANCE whatever the variant, so invoking it has no
 * effect beyond the return.
 */
package com.welsatia.ui.dialogs.userprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserProfileUnitAction implements Function0 {
    public final int variant;

    public UserProfileUnitAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
