/*
 * Splits a Subtitle's timeline into CueGroup chunks, one per interval between consecutive event
 * times, and hands them to a consumer starting from a seek time. When the seek time falls inside
 * an interval that has cues, that interval is split there: the part after the seek time is emitted
 * first, the part before it last. Chunks before the seek point are emitted only when the
 * SeekOption asks for them.
 */
package app.subtitle;

import java.util.List;

public final class ChunkEmitter {
    /**
     * Intervals with no cues are skipped; an index with cues at the last event has no following
     * event to end it and throws IllegalStateException.
     */
    private static void emitChunk(Subtitle subtitle, int index, androidx.media3.common.util.Consumer<CueGroup> output) {
        long startTimeUs = subtitle.getEventTime(index);
        List<androidx.media3.common.text.Cue> cues = subtitle.getCues(startTimeUs);
        if (cues.isEmpty()) {
            return;
        }
        if (index == subtitle.getEventTimeCount() - 1) {
            throw new IllegalStateException();
        }
        // Events at 1000 and 4000 us give a chunk starting at 1000 with a 3000 us duration.
        long durationUs = subtitle.getEventTime(index + 1) - subtitle.getEventTime(index);
        output.accept(new CueGroup(cues, startTimeUs, durationUs));
    }

    public static void emitChunks(Subtitle subtitle, SubtitleParser.SeekOption seekOption, androidx.media3.common.util.Consumer<CueGroup> output) {
        long timeUs = seekOption.timeUs;
        int precedingIndex = 0;
        int startIndex;
        // This value is the unset marker from SeekOption.UNSET; with it every event from index 0
        // is emitted and no partial piece is produced.
        if (timeUs == -9223372036854775807L) {
            startIndex = 0;
        } else {
            // -1 means no event lies after the seek time, so startIndex becomes the count and the
            // main loop emits nothing.
            startIndex = subtitle.getNextEventTimeIndex(timeUs);
            if (startIndex == -1) {
                startIndex = subtitle.getEventTimeCount();
            } else if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == timeUs) {
                startIndex--;
            }
        }
        // Cues already showing at the seek time are emitted as a chunk up to the first event.
        boolean emittedPartial = false;
        if (timeUs != -9223372036854775807L) {
            List<androidx.media3.common.text.Cue> cuesAtStart = subtitle.getCues(timeUs);
            long firstEventTimeUs = subtitle.getEventTime(startIndex);
            // The partial piece needs cues at the seek time and a later event to end it.
            if (!cuesAtStart.isEmpty() && startIndex < subtitle.getEventTimeCount()) {
                long partialStartUs = seekOption.timeUs;
                // Equality is excluded so that a seek landing exactly on an event produces no
                // zero-length piece.
                if (partialStartUs < firstEventTimeUs) {
                    output.accept(new CueGroup(cuesAtStart, partialStartUs, firstEventTimeUs - partialStartUs));
                    emittedPartial = true;
                }
            }
        }
        for (int index = startIndex; index < subtitle.getEventTimeCount(); index++) {
            emitChunk(subtitle, index, output);
        }
        if (!seekOption.includePrecedingChunks) {
            return;
        }
        if (emittedPartial) {
            // startIndex steps back to the interval that holds the seek time, so the preceding
            // loop stops short of it and its first half is emitted alone below.
            startIndex--;
        }
        for (; precedingIndex < startIndex; precedingIndex++) {
            emitChunk(subtitle, precedingIndex, output);
        }
        if (emittedPartial) {
            // Events at 1000, 4000 and 6000 us and a seek to 2500 give 2500 for 1500, then 4000
            // for 2000, then, with preceding chunks on, 1000 for 1500.
            output.accept(new CueGroup(subtitle.getCues(timeUs), subtitle.getEventTime(startIndex), timeUs - subtitle.getEventTime(startIndex)));
        }
    }
}
