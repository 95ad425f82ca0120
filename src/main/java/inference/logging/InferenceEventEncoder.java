package inference.logging;

import java.io.IOException;

/**
 * Encoder for InferenceEventInfo values. Its field descriptor is built once, when the class loads.
 */
final class InferenceEventEncoder implements encoding.ValueEncoder {
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    public InferenceEventEncoder() {}

    static {
        fieldtags.FieldTagger.tag(2, chaining.FieldChain.buildWithTag(1, encoding.EventBuilder.named("inferenceCommonLogEvent"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value or context of the wrong type fails with ClassCastException before the throw is
        // reached.
        InferenceEventInfo inferenceEvent = (InferenceEventInfo) value;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
