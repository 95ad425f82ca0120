/*
 * Builds one JSON document for a session: a session_id field plus a logs array with one object per
 * log entry, each object also embedding the session as serialized by SessionSerializer with
 * Boolean.FALSE. A JSONException is logged through SdkLog and yields null instead of propagating.
 */
package app.diagnostics;

import com.bugfender.sdk.a2_2;
import com.bugfender.sdk.g1_2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import validation.Preconditions;

/**
 * Converts from a sequence of objects representing <code>g1_2</code> to a string in JSON format.
 */
public final class LogSerializer {

    /**
     * Converts from a sequence of log entries of a session to a string in JSON format.
     */
    public static String toJson(
            final com.bugfender.sdk.w_2 session,
            final List<g1_2> logEntries) {
        try {
            // Only the list is checked here; the session is not.
            Preconditions.checkNotNull(logEntries, "logs == null");

            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("session_id", session.l());

            final JSONArray array = new JSONArray();

            // An empty list still produces a document, with an empty logs array.
            for(final g1_2 logEntry : logEntries) {
                final JSONObject logEntryJsonObject = new JSONObject();

                logEntryJsonObject.put("", logEntry.e());
                logEntryJsonObject.put("ll", logEntry.d());
                logEntryJsonObject.put("", logEntry.a());
                logEntryJsonObject.put("", a2_2.b().format(logEntry.b()));
                logEntryJsonObject.put("", logEntry.g());
                logEntryJsonObject.put("", logEntry.f());
                logEntryJsonObject.put("", logEntry.c());
                logEntryJsonObject.put("", logEntry.h());
                logEntryJsonObject.put("", logEntry.j());
                logEntryJsonObject.put("", logEntry.i());

                // SessionSerializer's string is parsed anew for each entry, so every entry gets
                // its own JSONObject.
                final JSONObject sessionJson = new JSONObject(
                        SessionSerializer.toJson(session, Boolean.FALSE));

                logEntryJsonObject.put("session", sessionJson);

                array.put(logEntryJsonObject);
            }

            jsonObject.put("logs", array);

            return jsonObject.toString();
        }catch(final JSONException e){
            SdkLog.logException(e);
        }

        // Reached only after a JSONException was caught, since success returns inside the try.
        return null;
    }
}
