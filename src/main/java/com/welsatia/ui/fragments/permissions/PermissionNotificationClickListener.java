/*
 * Opens the system notification settings screen for this app when the bound view is clicked, after
 * logging a "permission_notification" event against the fragment. The intent carries the package
 * name under both the platform extra key and the plain "app_package" key, plus the app's uid, and
 * the fragment then starts it.
 */
package com.welsatia.ui.fragments.permissions;

import app.ui3.AppUtilsKt;

import android.content.Intent;
import android.view.View;

public final class PermissionNotificationClickListener implements View.OnClickListener {
  public final PermissionFragment fragment;

  public PermissionNotificationClickListener(PermissionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent();
    AppUtilsKt.logEvent(fragment, "permission_notification");
    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
    intent.setAction("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
    intent.putExtra("android.provider.extra.CHANNEL_ID", "");
    // requireContext throws if the fragment is no longer attached, so a click that arrives after
    // detach fails here, before any activity is started.
    intent.putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().getPackageName());
    // Extras read by older system settings screens
    intent.putExtra("app_package", fragment.requireContext().getPackageName());
    intent.putExtra("app_uid", fragment.requireContext().getApplicationInfo().uid);
    fragment.startActivity(intent);
  }
}
