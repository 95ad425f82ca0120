/*
 * Deferred factory that inflates the owning fragment's getLayoutId layout through data binding,
 * using the fragment's own inflater with no parent and no attaching, and returns the binding.
 */
package com.welsatia.core.base;

import kotlin.jvm.functions.Function0;

public final class LayoutInflaterLambda implements Function0 {

    public final BaseFragment owner;

    public LayoutInflaterLambda(BaseFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        BaseFragment baseFragment = this.owner;
        return androidx.databinding.DataBindingUtil.inflate(baseFragment.getLayoutInflater(), (baseFragment.getLayoutId()), null, false, null);
    }
}
