/*
 * Function0 over a fragment chosen by kind: 0 creates the binding of a BaseBSDialogFragment. Any
 * other value calls TakeStoryFragment.onActionCallback and returns Unit.
 */
package com.welsatia.core.base;

import androidx.fragment.app.Fragment;

import com.welsatia.ui.fragments.takestory.TakeStoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentCallbackLambda implements Function0 {

    public final int kind;
    public final Fragment fragment;

    public FragmentCallbackLambda(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BaseBSDialogFragment.createBinding((BaseBSDialogFragment) fragment);
            default:
                // Unit.INSTANCE is returned because Function0 callers still expect a value from a
                // callback that produces none.
                TakeStoryFragment.onActionCallback((TakeStoryFragment) fragment);
                return Unit.INSTANCE;
        }
    }
}
