/*
 * Describes a subtitle as ordered, indexed event times plus a lookup of the cues active at any
 * time.
 */
package app.subtitle;

import java.util.List;

public interface Subtitle {
    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);

    List<androidx.media3.common.text.Cue> getCues(long timeUs);

    int getEventTimeCount();
}
