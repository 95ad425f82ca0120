/*
 * Adds setPositionUs to e1.d_2, parameterized with subtitle input buffers, event buffers and
 * SubtitleDecoderException.
 */
package app.subtitle;

import androidx.media3.extractor.text.SubtitleDecoderException;

public interface SubtitleDecoderApi extends e1.d_2<SubtitleInputBuffer, SubtitleEventBuffer, SubtitleDecoderException> {
    void setPositionUs(long timeUs);
}
