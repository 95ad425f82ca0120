/*
 * No-argument Kotlin callback that runs one action on the fragment it holds, chosen by variant:
 * variant 0 tells an OnceStoryDialog to remove its story and returns Unit, and any other variant
 * returns a TakeStoryFragment's capture state.
 */
package com.welsatia.ui.dialogs.onceStory;

import androidx.fragment.app.Fragment;

import com.welsatia.ui.fragments.takestory.TakeStoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnceStoryCallback implements Function0 {
    public final int variant;
    /**
     * Must be an OnceStoryDialog when variant is 0 and a TakeStoryFragment otherwise, or the cast
     * in invoke throws ClassCastException.
     */
    public final Fragment fragment;

    public OnceStoryCallback(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((OnceStoryDialog) this.fragment).removeStory();
                return Unit.INSTANCE;
            default:
                return TakeStoryFragment.getCaptureState((TakeStoryFragment) this.fragment);
        }
    }
}
