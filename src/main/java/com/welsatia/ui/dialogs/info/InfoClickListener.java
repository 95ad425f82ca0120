/*
 * Sends clicks to one of four handlers chosen by the stored integer. Only the dialog case passes
 * the clicked view along.
 */
package com.welsatia.ui.dialogs.info;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.welsatia.ui.fragments.appIconChanger.AppIconChangerFragment;
import com.welsatia.ui.fragments.editprofile.EditProfileFragment;
import com.welsatia.ui.fragments.search.RandomSearchFragment;

public final class InfoClickListener implements View.OnClickListener {
  public final int ic;
  public final Fragment the;
  public InfoClickListener(Fragment fragment, int i) {
    this.ic = i;
    this.the = fragment;
  }

  @Override
  public final void onClick(View view) {
    // A fragment whose type does not match the selected case throws ClassCastException.
    switch (this.ic) {
      case 0:
        InfoDialog.onViewClick((InfoDialog) the, view);
        return;
      case 1:
        RandomSearchFragment.onActionClick((RandomSearchFragment) the);
        return;
      case 2:
        AppIconChangerFragment.onActionClick((AppIconChangerFragment) the);
        return;
      // Values other than 0, 1 and 2 fall here, so any out-of-range index is treated as an
      // EditProfileFragment.
      default:
        EditProfileFragment.onActionClick((EditProfileFragment) the);
        return;
    }
  }
}
