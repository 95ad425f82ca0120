/*
 * Click listener bound to one UserProfileFragment that routes each click, with the fragment and
 * the clicked view, to the favorite handler for variant 0 or the share handler for any other
 * variant.
 */
package com.welsatia.ui.dialogs.userprofile;

import android.view.View;

public final class UserProfileClickListener implements View.OnClickListener {
    /**
     * Only 0 selects favorite; any nonzero value means share.
     */
    public final int variant;
    public final UserProfileFragment fragment;

    public UserProfileClickListener(UserProfileFragment userProfileFragment, int variant) {
        this.variant = variant;
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                UserProfileFragment.onFavoriteClick(this.fragment, view);
                return;
            default:
                UserProfileFragment.onShareClick(this.fragment, view);
                return;
        }
    }
}
