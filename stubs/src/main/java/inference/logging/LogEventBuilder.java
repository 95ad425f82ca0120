// Stand-in for ML Kit's internal log-event builder (ML Kit is not served by any registry): it holds the event and
// its info, as inference.logging.InferenceLogger sets them.
package inference.logging;

import com.google.mlkit.zzmediapipe.zzoc;

public final class LogEventBuilder {
    zzoc event;
    EventInfo info;

    public void setEvent(zzoc event) {
        this.event = event;
    }

    public void setInfo(EventInfo info) {
        this.info = info;
    }
}
