package app.subtitle;

import androidx.media3.common.text.Cue;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * A Subtitle made of parsed cue groups. Its events are the groups' start and end times; a group
 * with an unset start starts at 0, one with an unset end stays shown to the end.
 */
final class ListSubtitle implements Subtitle {
    private static final long UNSET = -9223372036854775807L;
    private final List<CueGroup> groups;
    private final long[] eventTimesUs;

    ListSubtitle(List<CueGroup> groups) {
        this.groups = groups;
        TreeSet<Long> times = new TreeSet<>();
        for (CueGroup group : groups) {
            times.add(startOf(group));
            if (group.endTimeUs != UNSET) {
                times.add(group.endTimeUs);
            }
        }
        eventTimesUs = new long[times.size()];
        int i = 0;
        for (long time : times) {
            eventTimesUs[i++] = time;
        }
    }

    private static long startOf(CueGroup group) {
        return group.startTimeUs == UNSET ? 0 : group.startTimeUs;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        for (int i = 0; i < eventTimesUs.length; i++) {
            if (eventTimesUs[i] > timeUs) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public long getEventTime(int index) {
        return eventTimesUs[index];
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        List<Cue> cues = new ArrayList<>();
        for (CueGroup group : groups) {
            if (startOf(group) <= timeUs && (group.endTimeUs == UNSET || timeUs < group.endTimeUs)) {
                cues.addAll(group.cues);
            }
        }
        return cues;
    }

    @Override
    public int getEventTimeCount() {
        return eventTimesUs.length;
    }
}
