/*
 * Sends action clicks to five handlers chosen by the stored integer. Dialogs get the clicked view,
 * while the two fragments get only themselves.
 */
package com.welsatia.ui.dialogs.info;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.welsatia.ui.dialogs.onceStory.OnceStoryDialog;
import com.welsatia.ui.dialogs.storyReport.StoryReportDialog;
import com.welsatia.ui.fragments.appIconChanger.AppIconChangerFragment;
import com.welsatia.ui.fragments.search.RandomSearchFragment;

public final class InfoActionClickListener implements View.OnClickListener {
  public final Fragment fragment;
  public final int requiredAction;
  public InfoActionClickListener(Fragment fragment,int i) {
    this.requiredAction = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // The fragment must be of the type the selected case casts to, or a ClassCastException is
    // thrown.
    switch (this.requiredAction) {
      case 0:
        InfoDialog.onActionClick((InfoDialog) this.fragment, view);
        return;
      case 1:
        OnceStoryDialog.onActionClick((OnceStoryDialog) this.fragment, view);
        return;
      case 2:
        StoryReportDialog.onViewClick((StoryReportDialog) this.fragment, view);
        return;
      case 3:
        RandomSearchFragment.onOptionClick((RandomSearchFragment) fragment);
        return;
      // Any value other than 0 through 3, including negatives, reaches AppIconChangerFragment. The
      // switch ends here, so no return is needed.
      default:
        AppIconChangerFragment.onOptionClick((AppIconChangerFragment)this.fragment);
    }
  }
}
