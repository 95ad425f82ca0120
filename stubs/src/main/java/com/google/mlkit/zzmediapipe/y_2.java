// Stand-in for ML Kit's internal mediapipe log event (ML Kit is not served by any registry), as
// inference.logging.LogEventEncoder reads it: a = event key, b = inference duration stats, c = event
// count.
package com.google.mlkit.zzmediapipe;

import inference.logging.EventKey;

public final class y_2 {
    private final EventKey eventKey;
    private final Object durationStats;
    private final Integer eventCount;

    public y_2(EventKey eventKey, Object durationStats, Integer eventCount) {
        this.eventKey = eventKey;
        this.durationStats = durationStats;
        this.eventCount = eventCount;
    }

    public EventKey a() {
        return eventKey;
    }

    public Object b() {
        return durationStats;
    }

    public Integer c() {
        return eventCount;
    }
}
