/*
 * Answers whether the device currently has a connected active network, using the connectivity
 * system service.
 */
package app.diagnostics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import validation.Preconditions;

public final class NetworkChecker implements ConnectivityChecker {

    private final Context context;

    public NetworkChecker(Context context) {
        Preconditions.checkNotNull(context, "Context must be not null");
        this.context = context;
    }

    @Override
    public final boolean isConnected() {
        // Stays false unless the service exists, an active network is reported, and that network
        // is connected. Any exception also yields false, such as a SecurityException when the
        // network-state permission is missing.
        boolean z = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService("connectivity");
            if (cm != null) {
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null) {
                    if (netInfo.isConnected()) {
                        z = true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return z;
    }
}
