// Stand-in for an internal class of the Bugfender SDK (not served by any registry); the date format
// of log entries (ISO 8601, UTC).
package com.bugfender.sdk;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class a2_2 {
    public static DateFormat b() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
