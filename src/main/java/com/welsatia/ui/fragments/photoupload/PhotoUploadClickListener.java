/*
 * On click, navigates from the fragment to destination R.id.id_08f2 with no arguments, then stores
 * false through KotPrefShared.setShowPhotoUpload.
 */
package com.welsatia.ui.fragments.photoupload;

import app.ui3.NavControllerExtKt;

import android.view.View;

import com.welsatia.R;
import com.welsatia.data.datasource.KotPrefShared;

public final class PhotoUploadClickListener implements View.OnClickListener {
  public final PhotoUploadFragment fragment;

  public PhotoUploadClickListener(PhotoUploadFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    NavControllerExtKt.navigateTo(fragment, R.id.id_08f2, null);
    // This runs after navigateTo returns, so the flag is written only if navigation did not throw.
    KotPrefShared.INSTANCE.setShowPhotoUpload(false);
  }
}
