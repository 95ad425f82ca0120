/*
 * Deferred factory that, when invoked, sets the owning activity's content view to the layout from
 * getLayoutResId and returns the data binding produced for it.
 */
package com.welsatia.core.base;

import kotlin.jvm.functions.Function0;

public final class BindingInflaterLambda implements Function0 {

    public final BaseActivity owner;

    public BindingInflaterLambda(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        BaseActivity activity = this.owner;
        return androidx.databinding.DataBindingUtil.setContentView(activity, activity.getLayoutResId());
    }
}
