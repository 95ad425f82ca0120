/*
 * Stateless callback that casts its argument to ProfileUpdate and returns
 * UserProfileFragment.ignoreLocationResult's result for it.
 */
package com.welsatia.ui.dialogs.userprofile;

import kotlin.jvm.functions.Function1;

import profile.ProfileUpdate;

public final class UserProfileResultHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return UserProfileFragment.ignoreLocationResult((ProfileUpdate) obj);
    }
}
