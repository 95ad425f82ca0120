// Stand-in for an internal class of the Bugfender SDK (not served by any registry); the serializer
// of server answers.
package com.bugfender.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class d_2 {
    public String d(J_2 response) {
        try {
            return new JSONObject().put("status", response.a()).put("body", response.b()).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
