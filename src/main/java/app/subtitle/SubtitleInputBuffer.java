/*
 * Input buffer that also carries a subsample time offset for the subtitle decoded from it.
 */
package app.subtitle;

import androidx.media3.decoder.DecoderInputBuffer;

public class SubtitleInputBuffer extends DecoderInputBuffer {
    public long subsampleOffsetUs;

    public SubtitleInputBuffer() {
        super(1);
    }
}
