package app.subtitle;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public abstract class SubtitleDecoder extends e1.f_2 implements SubtitleDecoderApi {

    public SubtitleDecoder(DecoderInputBuffer[] inputBuffers, e1.e_2[] outputBuffers) {
        super(inputBuffers, outputBuffers);
    }

    /**
     * Position updates are ignored.
     */
    @Override public final void setPositionUs(long timeUs) {}

    @Override
    protected final e1.e_2 f() {
        // Every output buffer is a SubtitleOutputBuffer tied to this decoder.
        return new SubtitleOutputBuffer(this);
    }

    @Override
    protected final SubtitleDecoderException g(
            DecoderInputBuffer inputBuffer, e1.e_2 outputBuffer, boolean reset) {
        // Both buffers must be the subtitle subclasses, or ClassCastException is thrown.
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) inputBuffer;
        SubtitleEventBuffer subtitleOutputBuffer = (SubtitleEventBuffer) outputBuffer;
        try {
            ByteBuffer inputData = subtitleInputBuffer.data;
            // array() needs a heap buffer with an accessible backing array. The length is the
            // limit, so decoding always starts at array index 0.
            byte[] inputBytes = inputData.array();
            int inputLength = inputData.limit();
            Subtitle subtitle = decodeSubtitles(inputBytes, inputLength, reset);
            // timeUs goes in as the offset. Long.MAX_VALUE there falls back to the buffer time in
            // setContent.
            subtitleOutputBuffer.setContent(inputBuffer.timeUs, subtitle, subtitleInputBuffer.timeUs);
            subtitleOutputBuffer.m();
            return null;
        } catch (SubtitleDecoderException e) {
            // Decode failures are returned, not thrown. A null return means success.
            return e;
        }
    }

    protected abstract Subtitle decodeSubtitles(byte[] bytes, int length, boolean reset)
            throws SubtitleDecoderException;
}
