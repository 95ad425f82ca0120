/*
 * Deferred factory that builds a BanDialog from the owning activity, its preference store and its
 * shared view model. The store and view model are read when invoke runs, not when the lambda is
 * constructed.
 */
package com.welsatia.core.base;

import app.ban.BanDialog;

import kotlin.jvm.functions.Function0;

public final class ViewModelProviderLambda implements Function0 {

    public final BaseActivity owner;

    public ViewModelProviderLambda(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        BaseActivity activity = this.owner;
        return new BanDialog(activity, activity.getPreferenceStore(), activity.getSharedViewModel());
    }
}
