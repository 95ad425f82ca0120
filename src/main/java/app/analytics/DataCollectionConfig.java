/*
 * Decides once, at construction, whether automatic data collection starts enabled, and exposes
 * that choice through isEnabled. A value stored in device-protected preferences wins. Otherwise
 * the manifest meta-data flag is used, and any lookup that cannot answer falls back to enabled.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

import app.events.DataCollectionCallback;

/**
 * The configuration for data collection defaults.
 */
public final class DataCollectionConfig {

    private final DataCollectionCallback callback;

    // True if automatic data collection is enabled.
    private boolean enabled;

    /**
     * Reads the default from the stored preferences, falling back to the manifest meta-data flag.
     */
    public DataCollectionConfig(Context context, String str, DataCollectionCallback callback) {
      boolean z;
      // Device-protected storage stays readable before the user first unlocks the device, so the
      // default can be resolved during direct boot.
      Context storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
      // The preference file name ends in str, so each distinct str keeps its own stored setting;
      // mode 0 keeps the file private to the app.
      SharedPreferences sharedPreferences =
          storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
      this.callback = callback;
      if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
        z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
      } else {
        try {
          PackageManager packageManager = storageContext.getPackageManager();
          if (packageManager != null) {
            // Flag 128 requests the meta-data bundle, which is otherwise left null.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
            // A missing bundle or missing key counts as enabled, so only an explicit false in the
            // manifest turns collection off here.
            z = (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData
                .containsKey("firebase_data_collection_default_enabled")) ? applicationInfo.metaData
                .getBoolean("firebase_data_collection_default_enabled") : true;
          } else {
            z = true;
          }
        } catch (PackageManager.NameNotFoundException unused) {
          z = true;
        }
      }
      this.enabled = z;
    }

    public final synchronized boolean isEnabled() {
        return this.enabled;
    }
}
