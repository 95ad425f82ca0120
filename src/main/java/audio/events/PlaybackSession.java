package audio.events;

import android.media.metrics.LogSessionId;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class PlaybackSession {
    private final LogSessionHolder holder;

    static {
        // Creates the unset instance for the running API level; it is not kept.
        if (Util.SDK_INT < 31) {
            new PlaybackSession();
        } else {
            LogSessionHolder unset = LogSessionHolder.UNSET;
        }
    }

    /**
     * Keeps LogSessionId, an API 31 type, inside its own class, which only the API 31 path of the
     * class initializer loads.
     */
    private static final class LogSessionHolder {
        public static final LogSessionHolder UNSET;
        public final LogSessionId logSessionId;

        static {
            UNSET = new LogSessionHolder(LogSessionId.LOG_SESSION_ID_NONE);
        }

        public LogSessionHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }

    /**
     * Instances made by the no-argument constructor hold null here, so this throws
     * NullPointerException.
     */
    public final LogSessionId getLogSessionId() {
        LogSessionHolder logSessionHolder = this.holder;
        logSessionHolder.getClass();
        return logSessionHolder.logSessionId;
    }

    public PlaybackSession(LogSessionId logSessionId) {
        this.holder = new LogSessionHolder(logSessionId);
    }

    /**
     * For API levels below 31 only, which is the condition handed to Assertions.checkState. The holder stays
     * null.
     */
    public PlaybackSession() {
        Assertions.checkState(Util.SDK_INT < 31);
        this.holder = null;
    }
}
