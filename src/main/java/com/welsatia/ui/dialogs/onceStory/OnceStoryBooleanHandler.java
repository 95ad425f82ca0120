/*
 * Kotlin single-argument callback for Boolean results, with the behaviour fixed by the
 * constructor's variant: variant 0 hands the value to OnceStoryDialog and returns that method's
 * result, and any other variant only unboxes it and returns Unit.
 */
package com.welsatia.ui.dialogs.onceStory;

import com.welsatia.ui.fragments.editprofile.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnceStoryBooleanHandler implements Function1 {
    /**
     * Set once at construction; 0 and 1 are distinct cases, and every other value takes the
     * default branch.
     */
    public final int variant;

    public OnceStoryBooleanHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts obj to Boolean, so a non-Boolean argument throws ClassCastException,
        // and the unboxing branches also throw NullPointerException on null.
        switch (this.variant) {
            case 0:
                return OnceStoryDialog.handleBooleanResult((Boolean) obj);
            case 1:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                EditProfileFragment.Companion companion = EditProfileFragment.Companion;
                return Unit.INSTANCE;
        }
    }
}
