// Stand-in for an internal class of the Bugfender SDK (not served by any registry); its local
// store: the sessions, the queues of logs and crashes waiting to be sent, and the last answer of
// the server.
package com.bugfender.sdk;

import app.diagnostics.Persistence;
import app.diagnostics.ReporterHandle;
import java.util.LinkedHashMap;
import java.util.Map;

public class E_2 implements Persistence, ReporterHandle {
    private final G_2<String> logs = new G_2<>();
    private final G_2<String> crashes = new G_2<>();
    private final Map<String, w_2> sessions = new LinkedHashMap<>();
    private J_2 lastResponse;

    /** The queue of logs. */
    public G_2<String> t() { return logs; }

    /** The queue of crash reports. */
    public G_2<String> n() { return crashes; }

    /** Stores a session; one without an id can't be stored. */
    public synchronized void p(w_2 session) throws i {
        if (session == null || session.l() == null) {
            throw new i("Session without id can't be stored");
        }
        sessions.put(session.l(), session);
    }

    /** Keeps the server's answer to the last upload. */
    public synchronized void f(J_2 response) { lastResponse = response; }
}
