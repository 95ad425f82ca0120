/*
 * Shared ValueEncoder for UseCasesInfo values. encode casts the value and context first, so an
 * argument of the wrong type throws ClassCastException.
 */
package inference.logging;

import java.io.IOException;

final class UseCasesEncoder implements encoding.ValueEncoder {
    /**
     * Single instance, created when the class loads.
     */
    static final UseCasesEncoder INSTANCE = new UseCasesEncoder();
    public UseCasesEncoder() {}

    static {
        util.collections.CollectionHelpers.buildWithInt(1, com.google.firebase.encoders.FieldDescriptor.builder("useCases"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        UseCasesInfo useCases = (UseCasesInfo) value;
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
