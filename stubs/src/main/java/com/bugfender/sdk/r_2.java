// Stand-in for an internal class of the Bugfender SDK (not served by any registry); the logger of
// user-interface events; it keeps them in memory, newest last.
package com.bugfender.sdk;

import java.util.ArrayList;
import java.util.List;

public class r_2 {
    private final List<String> events = new ArrayList<>();

    public synchronized void a(String event) { events.add(event); }

    public synchronized List<String> b() { return new ArrayList<>(events); }
}
