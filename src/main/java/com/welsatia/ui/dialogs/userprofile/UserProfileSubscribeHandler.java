/*
 * Stateless callback that casts its argument to ShowCaseSubscribeModel and returns what
 * UserProfileFragment.onShowCaseSubscribed produces for it.
 */
package com.welsatia.ui.dialogs.userprofile;

import com.welsatia.data.model.ShowCaseSubscribeModel;

import kotlin.jvm.functions.Function1;

public final class UserProfileSubscribeHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return UserProfileFragment.onShowCaseSubscribed((ShowCaseSubscribeModel) obj);
    }
}
