// Stand-in for ML Kit's internal built log event (ML Kit is not served by any registry): a snapshot of a
// LogEventBuilder's event and info, which EncoderConfig's encoders write.
package inference.logging;

import com.google.mlkit.zzmediapipe.zzoc;

public final class LogEventData {
    final zzoc event;
    private final EventInfo info;

    public LogEventData(LogEventBuilder source) {
        event = source.event;
        info = source.info;
    }

    public EventInfo getInfo() {
        return info;
    }
}
