/*
 * Adapts SimpleDecoder to subtitles: each input buffer's bytes go to a subclass's decodeSubtitles,
 * and the resulting Subtitle is stored in a pooled output buffer together with the input's time
 * and offset. Parse failures come back as the decode result rather than being thrown, which is how
 * SimpleDecoder expects errors to be reported.
 */
package app.subtitle;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoder;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public abstract class SubtitleDecoder extends SimpleDecoder implements SubtitleDecoderApi {

    public SubtitleDecoder(DecoderInputBuffer[] inputBuffers, DecoderOutputBuffer[] outputBuffers) {
        super(inputBuffers, outputBuffers);
    }

    @Override public final void setPositionUs(long timeUs) {}

    @Override
    protected final DecoderOutputBuffer createOutputBuffer() {
        return new SubtitleOutputBuffer(this);
    }

    @Override
    protected final SubtitleDecoderException decode(
            DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset) {
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) inputBuffer;
        SubtitleEventBuffer subtitleOutputBuffer = (SubtitleEventBuffer) outputBuffer;
        try {
            ByteBuffer inputData = subtitleInputBuffer.data;
            // array() requires a heap buffer with a backing array; bytes are taken from the array
            // start up to limit, so position and arrayOffset are not applied.
            byte[] inputBytes = inputData.array();
            int inputLength = inputData.limit();
            Subtitle subtitle = decodeSubtitles(inputBytes, inputLength, reset);
            // subsampleOffsetUs goes in as the offset. Long.MAX_VALUE there falls back to the
            // buffer time in setContent.
            subtitleOutputBuffer.setContent(inputBuffer.timeUs, subtitle, subtitleInputBuffer.subsampleOffsetUs);
            // Output buffers are pooled, so the flag is cleared explicitly for every successful
            // decode.
            subtitleOutputBuffer.shouldBeSkipped = false;
            return null;
        } catch (SubtitleDecoderException e) {
            // Returning the exception lets SimpleDecoder report it as the error for this buffer.
            return e;
        }
    }

    /**
     * Declared here so that SubtitleOutputBuffer, in this package, can hand itself back.
     */
    @Override
    protected void releaseOutputBuffer(DecoderOutputBuffer outputBuffer) {
        super.releaseOutputBuffer(outputBuffer);
    }

    /**
     * Subclasses parse the first length bytes; reset is true for the first buffer after a flush,
     * so any parser state carried from earlier buffers should be dropped.
     */
    protected abstract Subtitle decodeSubtitles(byte[] bytes, int length, boolean reset)
            throws SubtitleDecoderException;
}
