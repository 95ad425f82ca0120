/*
 * A decoder output buffer that holds a Subtitle and places it on the media timeline by an offset:
 * reported event times have the offset added, and query times have it subtracted before lookup.
 * Every Subtitle method needs content set first, since clear nulls the subtitle.
 */
package app.subtitle;

import androidx.media3.decoder.DecoderOutputBuffer;

import java.util.List;

public abstract class SubtitleEventBuffer extends DecoderOutputBuffer implements Subtitle {
    private Subtitle subtitle;
    private long timeOffsetUs;

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        return this.subtitle.getNextEventTimeIndex(timeUs - this.timeOffsetUs);
    }

    @Override
    public final long getEventTime(int index) {
        return this.subtitle.getEventTime(index) + this.timeOffsetUs;
    }

    @Override
    public final List<androidx.media3.common.text.Cue> getCues(long timeUs) {
        return this.subtitle.getCues(timeUs - this.timeOffsetUs);
    }

    @Override
    public final int getEventTimeCount() {
        return this.subtitle.getEventTimeCount();
    }

    @Override
    public final void clear() {
        super.clear();
        this.subtitle = null;
    }

    public final void setContent(long timeUs, Subtitle subtitle, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.subtitle = subtitle;
        // With no subsample offset, a buffer at 5000000 us and a subtitle event at 200 report the
        // event at 5000200.
        if (subsampleOffsetUs == Long.MAX_VALUE) {
            subsampleOffsetUs = timeUs;
        }
        this.timeOffsetUs = subsampleOffsetUs;
    }
}
