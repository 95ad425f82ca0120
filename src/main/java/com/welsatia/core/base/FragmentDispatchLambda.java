/*
 * Function0 switched on kind: 0 creates the dialog helper of a BaseBSDialogFragment. Any other
 * kind calls TakeStoryFragment.onActionCallback and returns Unit.
 */
package com.welsatia.core.base;

import androidx.fragment.app.Fragment;

import com.welsatia.ui.fragments.takestory.TakeStoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentDispatchLambda implements Function0 {

    public final int kind;

    public final Fragment fragment;

    public FragmentDispatchLambda(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The fragment is cast separately in each branch, so the kind and fragment type given to
        // the constructor must agree or invoke throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BaseBSDialogFragment.createDialogHelper((BaseBSDialogFragment) this.fragment);
            default:
                TakeStoryFragment.onActionCallback((TakeStoryFragment) this.fragment);
                return Unit.INSTANCE;
        }
    }
}
