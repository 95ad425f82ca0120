/*
 * Observer of a Boolean flag for NearByFragment: a true value launches the fragment's gift-coin
 * coroutine, false does nothing, and it returns Unit either way.
 */
package com.welsatia.ui.fragments.near;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NearByGiftObserver implements Function1 {
    public final NearByFragment fragment;

    public NearByGiftObserver(NearByFragment nearByFragment) {
        this.fragment = nearByFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NearByFragment nearByFragment = this.fragment;
        // A null value throws NullPointerException on unboxing, so no coroutine starts.
        if (((Boolean) obj).booleanValue()) {
            // Launched in the fragment's lifecycle scope, which cancels the coroutine once that
            // lifecycle is destroyed.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(nearByFragment), null, null, new NearByFragment$userGetGiftCoinObserver$1$1(nearByFragment, null), 3);
        }
        return Unit.INSTANCE;
    }
}
