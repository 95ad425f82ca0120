// Stand-in for an internal class of the Bugfender SDK (not served by any registry); a logging
// session: its id and start time.
package com.bugfender.sdk;

public class w_2 {
    private final String id;
    private final long startTimeMs;

    public w_2(String id, long startTimeMs) {
        this.id = id;
        this.startTimeMs = startTimeMs;
    }

    /** The session id. */
    public String l() { return id; }

    public long m() { return startTimeMs; }
}
