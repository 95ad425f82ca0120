// Stand-in, under the name report.upload's merged copy uses, for the Facebook SDK's check that app
// events are logged automatically (FacebookSdk.getAutoLogAppEventsEnabled); it hands on to the
// real one.
package e4;

import com.facebook.FacebookSdk;

public final class FeatureChecker {
    public static boolean isEnabled() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }
}
