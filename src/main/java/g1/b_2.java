/*
 * Defines a listener interface whose callbacks all have empty default bodies, so an implementer
 * overrides only what it needs. a_2 carries ten values as an immutable value object: two
 * timelines, two ints, two media period ids and four longs. TrackSelectionInfo pairs a flag set of
 * int keys with the a_2 stored for each of those keys. Callers look entries up either by key, or
 * by position through getTrackType.
 */
package g1;

import android.util.SparseArray;

import androidx.media3.exoplayer.ExoPlaybackException;

import com.google.common.base.Objects;

import java.util.Arrays;

public interface b_2 {

    /**
     * equals and hashCode both cover all ten fields, so two instances built from the same
     * arguments compare equal and hash alike.
     */
    public static final class a_2 {
        public final long a;
        public final androidx.media3.common.Timeline b;
        public final int c;
        public final androidx.media3.exoplayer.source.MediaSource.MediaPeriodId d;
        public final long e;
        public final androidx.media3.common.Timeline f;
        public final int g;
        public final androidx.media3.exoplayer.source.MediaSource.MediaPeriodId h;
        public final long i;
        public final long j;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares exact classes rather than using instanceof. Since a_2 is final, the two
            // tests agree.
            if (obj == null || a_2.class != obj.getClass()) {
                return false;
            }
            a_2 other = (a_2) obj;
            // The primitive fields are compared first with ==. The timelines and period ids go
            // through Objects.equal, which accepts null on either side.
            return this.a == other.a && this.c == other.c && this.e == other.e && this.g == other.g
                    && this.i == other.i && this.j == other.j
                    && Objects.equal(this.b, other.b) && Objects.equal(this.d, other.d)
                    && Objects.equal(this.f, other.f) && Objects.equal(this.h, other.h);
        }

        @Override
        public final int hashCode() {
            // The slots follow the constructor's parameter order, and Arrays.hashCode accepts null
            // elements, so a null timeline or period id hashes without error.
            Object[] values = new Object[10];
            values[0] = Long.valueOf(this.a);
            values[1] = this.b;
            values[2] = Integer.valueOf(this.c);
            values[3] = this.d;
            values[4] = Long.valueOf(this.e);
            values[5] = this.f;
            values[6] = Integer.valueOf(this.g);
            values[7] = this.h;
            values[8] = Long.valueOf(this.i);
            values[9] = Long.valueOf(this.j);
            return Arrays.hashCode(values);
        }

        public a_2(long a, androidx.media3.common.Timeline b, int c, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId d, long e, androidx.media3.common.Timeline f, int g, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId h, long i, long j) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
            this.i = i;
            this.j = j;
        }
    }

    default void a(androidx.media3.exoplayer.DecoderCounters counters) {
    }

    default void e(a_2 time, androidx.media3.exoplayer.source.MediaLoadData data) {
    }

    default void f(int index, long position, a_2 time) {
    }

    default void d(int value) {
    }

    default void b(androidx.media3.common.VideoSize parameters) {
    }

    default void k(ExoPlaybackException exoPlaybackException) {
    }

    default void c(androidx.media3.exoplayer.source.MediaLoadData data) {
    }

    default void g(androidx.media3.common.Player player, TrackSelectionInfo trackSelectionInfo) {
    }

    public static final class TrackSelectionInfo {
        private final SparseArray<a_2> eventTimes;
        private final androidx.media3.common.FlagSet trackGroups;

        /**
         * Copies from eventTimes only the entries whose keys appear in the flag set, in the flag
         * set's order. For flags {1, 3} and event times keyed 1, 2 and 3, the result holds keys 1
         * and 3, and key 2 is dropped.
         */
        public TrackSelectionInfo(androidx.media3.common.FlagSet trackGroups, SparseArray<a_2> eventTimes) {
            this.trackGroups = trackGroups;
            // Sized to the flag count, since exactly one entry is appended per flag.
            SparseArray<a_2> selected = new SparseArray<>(trackGroups.size());
            int i = 0;
            while (i < trackGroups.size()) {
                int key = trackGroups.get(i);
                a_2 eventTime = eventTimes.get(key);
                // SparseArray.get returns null for a missing key, and this dereference then
                // throws, so every flag needs a matching event time.
                eventTime.getClass();
                selected.append(key, eventTime);
                i++;
            }
            this.eventTimes = selected;
        }

        /**
         * Throws instead of returning null when the key is absent. With flags {1, 3}, c(2) fails.
         */
        public final a_2 c(int key) {
            a_2 eventTime = this.eventTimes.get(key);
            eventTime.getClass();
            return eventTime;
        }

        public final int getTrackCount() {
            return this.trackGroups.size();
        }

        /**
         * Takes a position from 0 to getTrackCount() - 1, not a key, whereas c and isTrackSelected
         * take keys.
         */
        public final int getTrackType(int index) {
            return this.trackGroups.get(index);
        }

        public final boolean isTrackSelected(int key) {
            return this.trackGroups.contains(key);
        }
    }
}
