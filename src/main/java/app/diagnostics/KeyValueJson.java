package app.diagnostics;

import org.json.JSONException;
import org.json.JSONObject;

import validation.Preconditions;

/**
 * Converts a <code>KeyValuePair</code> to a string in JSON format.
 */
public final class KeyValueJson {

    /**
     * Builds a JSON string holding the application key, the device id and the key-value pair.
     */
    public static String toJson(final String applicationKey, final String deviceId, final KeyValuePair<?> keyValue) {
        try {
            Preconditions.checkNotNull(applicationKey, "applicationKey == null");
            Preconditions.checkNotNull(deviceId, "deviceId == null");
            Preconditions.checkNotNull(keyValue.getKey(), "key == null");

            final JSONObject jsonObject = new JSONObject();

            jsonObject.put("app_key", applicationKey);
            jsonObject.put("device_id", deviceId);
            jsonObject.put("key", keyValue.getKey());
            jsonObject.put("value", keyValue.getValue());

            return jsonObject.toString();
        } catch(final JSONException e) {
            SdkLog.logException(e);

            return null;
        }
    }
}
