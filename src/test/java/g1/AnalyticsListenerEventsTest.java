package g1;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.util.SparseArray;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Timeline;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The media3 AnalyticsListener copy: its Events keep only the event times of the listed flags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsListenerEventsTest {
    private static b_2.a_2 eventTime(long realtimeMs) {
        return new b_2.a_2(realtimeMs, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
    }

    @Test
    public void eventsKeepOnlyTheListedFlags() {
        SparseArray<b_2.a_2> times = new SparseArray<>();
        for (int key = 1; key <= 3; key++) {
            times.put(key, eventTime(key * 100));
        }
        b_2.TrackSelectionInfo events = new b_2.TrackSelectionInfo(
                new FlagSet.Builder().add(3).add(1).build(), times);
        assertEquals(2, events.getTrackCount());
        assertSame(times.get(3), events.c(3));
        assertThrows(NullPointerException.class, () -> events.c(2));
    }
}
