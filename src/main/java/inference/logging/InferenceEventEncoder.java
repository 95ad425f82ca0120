/*
 * Shared ValueEncoder for InferenceEventInfo values. Its encode method first casts the value to
 * InferenceEventInfo and the context to ObjectEncoderContext, so an argument of another type fails
 * with ClassCastException before anything else in the method runs.
 */
package inference.logging;

import java.io.IOException;

final class InferenceEventEncoder implements encoding.ValueEncoder {
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    public InferenceEventEncoder() {}

    static {
        util.collections.CollectionHelpers.buildWithInt(2, util.collections.CollectionHelpers.buildWithTag(1, com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        InferenceEventInfo inferenceEvent = (InferenceEventInfo) value;
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
