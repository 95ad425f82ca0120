/*
 * Shared ValueEncoder that writes one log event as three numbered fields: the event key as field
 * 1, eventCount as field 2 and inferenceDurationStats as field 3. The field descriptors are built
 * once in the static initializer and reused on every encode call.
 */
package inference.logging;

import java.io.IOException;

final class LogEventEncoder implements encoding.ValueEncoder {
    static final LogEventEncoder INSTANCE = new LogEventEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor LOG_EVENT_KEY;
    private static final com.google.firebase.encoders.FieldDescriptor EVENT_COUNT_KEY;
    private static final com.google.firebase.encoders.FieldDescriptor INFERENCE_DURATION_KEY;

    public LogEventEncoder() {}

    static {
        LOG_EVENT_KEY = util.collections.CollectionHelpers.buildWithInt(1, com.google.firebase.encoders.FieldDescriptor.builder("logEventKey"));
        EVENT_COUNT_KEY = util.collections.CollectionHelpers.buildWithInt(2, com.google.firebase.encoders.FieldDescriptor.builder("eventCount"));
        INFERENCE_DURATION_KEY = util.collections.CollectionHelpers.buildWithInt(3, com.google.firebase.encoders.FieldDescriptor.builder("inferenceDurationStats"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        com.google.mlkit.zzmediapipe.y_2 logEvent = (com.google.mlkit.zzmediapipe.y_2) value;
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        // The key from a() becomes field 1.
        EventKey eventKey = logEvent.a();
        encoderContext.add(LOG_EVENT_KEY, eventKey);

        // The value from c() goes into eventCount and the value from b() into
        // inferenceDurationStats, so the accessor letters do not follow the field order.
        encoderContext.add(EVENT_COUNT_KEY, logEvent.c());
        encoderContext.add(INFERENCE_DURATION_KEY, logEvent.b());
    }
}
