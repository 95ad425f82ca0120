/*
 * Holds an event time, an index and a position so that a listener set can later deliver them
 * together, as one call to each b_2 listener's f method.
 */
package audio.events;

import androidx.media3.common.util.ListenerSet;

import g1.b_2;

public final class AudioEventDispatcher implements ListenerSet.Event {
    public final b_2.a_2 eventTime;
    public final int trackIndex;

    public AudioEventDispatcher(b_2.a_2 eventTime, int trackIndex, long positionUs, long otherValue) {
        this.eventTime = eventTime;
        this.trackIndex = trackIndex;
        this.positionUs = positionUs;
    }

    public final long positionUs;

    @Override
    public final void invoke(Object obj) {
        b_2 listener = (b_2) obj;
        b_2.a_2 eventTime = this.eventTime;
        // The arguments go out in b_2.f's order, which differs from the field order: index and
        // position come first and the event time last.
        listener.f(this.trackIndex, this.positionUs, eventTime);
    }
}
