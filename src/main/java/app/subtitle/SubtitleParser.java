/*
 * Defines a parser that writes CueGroup chunks from a byte range to a consumer, with a default
 * method that collects them all into one Subtitle.
 */
package app.subtitle;

import com.google.common.collect.ImmutableList;

public interface SubtitleParser {
    public static final class SeekOption {
        /**
         * The time here is the unset marker that ChunkEmitter and CueGroup also test for, so
         * parsing with UNSET covers every event from the first.
         */
        private static final SeekOption UNSET = new SeekOption(-9223372036854775807L, false);
        public final long timeUs;
        public final boolean includePrecedingChunks;

        private SeekOption(long timeUs, boolean includePrecedingChunks) {
            this.timeUs = timeUs;
            this.includePrecedingChunks = includePrecedingChunks;
        }
    }

    interface FormatSupport {

    }

    /**
     * Parses size bytes from index offset of data and collects every CueGroup into one ListSubtitle.
     */
    default Subtitle parse(int offset, int size, byte[] data) {
        ImmutableList.Builder cues = new ImmutableList.Builder<>();
        // The listener's accept appends each chunk to the builder, so the built list keeps the
        // order in which parseInto emitted them.
        parseInto(data, offset, size, SeekOption.UNSET, new DispatchingListener(0, cues));
        return new ListSubtitle(cues.build());
    }

    default void reset() {
    }

    /**
     * Implementations send each parsed CueGroup to the consumer; seekOption sets where emission
     * starts and whether earlier chunks follow.
     */
    void parseInto(byte[] data, int offset, int length, SeekOption seekOption, androidx.media3.common.util.Consumer<CueGroup> outputOptions);
}
