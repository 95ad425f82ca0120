/*
 * Shared ValueEncoder for SegmenterErrorInfo values. encode casts the value to SegmenterErrorInfo
 * and the context to ObjectEncoderContext, and a value of any other type makes it fail with
 * ClassCastException at the first cast.
 */
package inference.logging;

import java.io.IOException;

final class SegmenterErrorEncoder implements encoding.ValueEncoder {
    /**
     * Single instance, created when the class loads.
     */
    static final SegmenterErrorEncoder INSTANCE = new SegmenterErrorEncoder();
    public SegmenterErrorEncoder() {}

    static {
        util.collections.CollectionHelpers.buildWithInt(3, util.collections.CollectionHelpers.buildWithTag(2, util.collections.CollectionHelpers.buildWithTag(1, com.google.firebase.encoders.FieldDescriptor.builder("errorCode"), "durationMs"), "subjectSegmenterOptions"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts come first, so a wrong argument type is reported here.
        SegmenterErrorInfo segmenterError = (SegmenterErrorInfo) value;
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
