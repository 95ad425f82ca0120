/*
 * Event that hands a stored integer to the d method of each b_2 listener a listener set runs it
 * on. Of the constructor's four arguments, only the integer is kept.
 */
package audio.events;

import androidx.media3.common.util.ListenerSet;

import g1.b_2;

public final class SessionIdInvoker implements ListenerSet.Event {
    public final int sessionId;

    public SessionIdInvoker(b_2.a_2 eventTime, int sessionId, androidx.media3.common.Player.PositionInfo position, androidx.media3.common.Player.PositionInfo otherPosition) {
        this.sessionId = sessionId;
    }

    @Override
    public final void invoke(Object obj) {
        b_2 listener = (b_2) obj;
        // Dereferences the listener first, so a null listener throws here before d is called.
        listener.getClass();
        listener.d(this.sessionId);
    }
}
