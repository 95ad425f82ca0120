// Stand-in for an internal class of the Bugfender SDK (not served by any registry); a queue of
// items waiting to be sent.
package com.bugfender.sdk;

import java.util.ArrayList;
import java.util.List;

public class G_2<T> {
    private final List<T> pending = new ArrayList<>();

    /** Queues an item. */
    public synchronized void e(T item) { pending.add(item); }

    /** Takes every queued item out, oldest first. */
    public synchronized List<T> h() {
        List<T> items = new ArrayList<>(pending);
        pending.clear();
        return items;
    }
}
