// Stand-in for an internal class of the Bugfender SDK (not served by any registry); the parser of
// stored log lines (one JSON object a line); a line it can't read gives null.
package com.bugfender.sdk;

import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;

public class n_2 {
    public g1_2 c(String line) {
        try {
            JSONObject o = new JSONObject(line);
            return new g1_2(o.optString("tag"), new Date(o.getLong("date")), o.optString("method"),
                    o.getInt("level"), o.optInt("line"), o.optString("file"), o.getString("text"),
                    o.optString("thread"), o.optString("class"), o.optString("type"));
        } catch (JSONException e) {
            return null;
        }
    }
}
