package audio.events;

import android.app.Application;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import g1.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The media3 listener events copied in audio/events, sent through media3's own ListenerSet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsEventsTest {
    @Test
    public void listenersReceiveTheStoredValues() {
        long[] received = new long[3];
        b_2.a_2 time = new b_2.a_2(5, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
        b_2 listener = new b_2() {
            @Override public void f(int index, long position, b_2.a_2 eventTime) {
                received[0] = index;
                received[1] = position;
            }

            @Override public void d(int value) {
                received[2] = value;
            }
        };
        ListenerSet<b_2> listeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (l, flags) -> { });
        listeners.add(listener);
        listeners.sendEvent(1, new AudioEventDispatcher(time, 4, 1_000L, 0L));
        listeners.sendEvent(2, new SessionIdInvoker(time, 9, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new long[] {4, 1_000, 9}, received);
    }
}
