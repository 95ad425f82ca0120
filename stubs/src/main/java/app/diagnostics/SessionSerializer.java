// Stand-in for an internal type of the Bugfender SDK (not served by any registry), under the name
// its copies in app/diagnostics use: the JSON form of a session.
package app.diagnostics;

import com.bugfender.sdk.w_2;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionSerializer {
    public static String toJson(w_2 session, Boolean withStartTime) {
        try {
            JSONObject json = new JSONObject().put("id", session.l());
            if (Boolean.TRUE.equals(withStartTime)) {
                json.put("start_time", session.m());
            }
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
