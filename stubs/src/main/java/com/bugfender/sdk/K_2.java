// Stand-in for an internal class of the Bugfender SDK (not served by any registry); the parser of
// stored key-value lines (one JSON object a line); a line it can't read gives null.
package com.bugfender.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class K_2 {
    public I_2 c(String line) {
        try {
            JSONObject o = new JSONObject(line);
            return new I_2(o.getString("key"), o.opt("value"));
        } catch (JSONException e) {
            return null;
        }
    }
}
