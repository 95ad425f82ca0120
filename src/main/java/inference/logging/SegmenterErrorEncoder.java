package inference.logging;

import java.io.IOException;

/**
 * Encoder for SegmenterErrorInfo values. Its nested field descriptor is built once, when the class
 * loads.
 */
final class SegmenterErrorEncoder implements encoding.ValueEncoder {
    static final SegmenterErrorEncoder INSTANCE = new SegmenterErrorEncoder();
    public SegmenterErrorEncoder() {}

    static {
        fieldtags.FieldTagger.tag(3, chaining.FieldChain.buildWithTag(2, chaining.FieldChain.buildWithTag(1, encoding.EventBuilder.named("errorCode"), "durationMs"), "subjectSegmenterOptions"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value or context of the wrong type fails with ClassCastException before the throw is
        // reached.
        SegmenterErrorInfo segmenterError = (SegmenterErrorInfo) value;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
