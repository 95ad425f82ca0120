/*
 * Returns the application context adjusted to carry the same device id and attribution tag as the
 * context passed in. Each adjustment is applied only on OS versions that have the API, and only
 * when the value differs. The attribution step works on the result of the device step, so both
 * adjustments survive.
 */
package app.camera.util;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class DeviceAwareContext {

    public static Context withDeviceAndAttribution(Context context) {
        Context baseContext = context.getApplicationContext();
        Context result = baseContext;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            int baseDeviceId = DeviceContextApi.getDeviceId(baseContext);
            int deviceId = DeviceContextApi.getDeviceId(context);
            // Rebinds only when the caller's device differs from the application context's device.
            if (deviceId != baseDeviceId) {
                result = DeviceContextApi.createDeviceContext(result, deviceId);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String tag = AttributionContextApi.getAttributionTag(context);
            // Objects.equals treats two null tags as equal, so nothing is rebuilt when neither
            // context has a tag.
            if (!Objects.equals(tag, AttributionContextApi.getAttributionTag(result))) {
                result = AttributionContextApi.createAttributionContext(result, tag);
            }
        }
        return result;
    }

    /**
     * These calls are only reached after the SDK checks above.
     */
    private static final class DeviceContextApi {

        static int getDeviceId(Context context) {
            return context.getDeviceId();
        }

        static Context createDeviceContext(Context context, int deviceId) {
            return context.createDeviceContext(deviceId);
        }
    }

    private static final class AttributionContextApi {

        static String getAttributionTag(Context context) {
            return context.getAttributionTag();
        }

        static Context createAttributionContext(Context context, String tag) {
            return context.createAttributionContext(tag);
        }
    }
}
