/*
 * Kotlin single-argument callback for Boolean results: variant 0 returns what
 * UserProfileFragment.ignoreBooleanResult3 gives back, and every other variant unboxes the value
 * and returns Unit.
 */
package com.welsatia.ui.dialogs.userprofile;

import com.welsatia.ui.activities.apppassword.AppPasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserProfileBooleanHandler implements Function1 {
    public final int variant;

    public UserProfileBooleanHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and the unboxing make every branch throw on a non-Boolean argument, and the
        // unboxing branches also throw on null.
        switch (this.variant) {
            case 0:
                return UserProfileFragment.ignoreBooleanResult3((Boolean) obj);
            case 1:
                ((Boolean) obj).booleanValue();
                int initialValue = AppPasswordActivity.INITIAL_VALUE;
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
