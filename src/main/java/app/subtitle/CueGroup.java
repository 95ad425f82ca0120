/*
 * Holds an immutable copy of cues with a start time and a duration, and derives the end time from
 * the two.
 */
package app.subtitle;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CueGroup {
    public final ImmutableList<androidx.media3.common.text.Cue> cues;
    public final long durationUs;
    public final long endTimeUs;
    public final long startTimeUs;

    public CueGroup(List<androidx.media3.common.text.Cue> cues, long startTimeUs, long durationUs) {
        this.cues = ImmutableList.copyOf(cues);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // If either input is the unset marker the end is unset too, instead of a meaningless sum;
        // otherwise start 1000 and duration 500 give 1500.
        if (startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L) {
            endTimeUs = -9223372036854775807L;
        } else {
            endTimeUs = startTimeUs + durationUs;
        }
    }
}
