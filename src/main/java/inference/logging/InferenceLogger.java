/*
 * Wraps a LogEventBuilder and an EventInfoBuilder and turns them into encoded bytes. The two
 * factories differ only in the mode they store. withEvent and withConfig change state and return
 * the same instance, so calls can be chained before encoding. encodeToBytes builds an EventInfo
 * from the current config, stores it on the source, and then encodes the source as JSON text or in
 * binary form. getEventName reads the name back through a LogEventData built on that same source.
 */
package inference.logging;

import com.google.mlkit.zzmediapipe.zzoc;

import java.io.UnsupportedEncodingException;

public final class InferenceLogger implements LoggableEvent {
    private final LogEventBuilder source;
    /**
     * Not final because withConfig replaces it; encodeToBytes always reads whichever builder is
     * current at call time.
     */
    private EventInfoBuilder config;
    /**
     * 0 for instances from createPrimary and 1 for those from createSecondary; getMode returns it
     * unchanged.
     */
    private final int mode;

    private InferenceLogger(LogEventBuilder source, int mode) {
        this.config = new EventInfoBuilder();
        this.source = source;
        LoggingEnvironment.ensureReady();
        this.mode = mode;
    }

    public static InferenceLogger createPrimary(LogEventBuilder source) {
        return new InferenceLogger(source, 0);
    }

    public static InferenceLogger createSecondary(LogEventBuilder source) {
        return new InferenceLogger(source, 1);
    }

    public final int getMode() {
        return this.mode;
    }

    public final InferenceLogger withEvent(zzoc event) {
        this.source.setEvent(event);
        return this;
    }

    public final InferenceLogger withConfig(EventInfoBuilder config) {
        this.config = config;
        return this;
    }

    public final String getEventName() {
        LogEventBuilder source = this.source;
        // A new LogEventData is built on each call, so the name comes from whatever info the
        // source holds at that moment.
        EventInfo info = new LogEventData(source).getInfo();
        if (info != null) {
            String name = info.getName();
            if (name != null && !name.isEmpty()) {
                String eventName = info.getName();
                validation.Checks.checkNotNull(eventName);
                return eventName;
            }
        }
        // Returned when there is no info, or when its name is null or empty.
        return "NA";
    }

    public final byte[] encodeToBytes(int format) {
        // The XOR makes JSON mode true only for format 0: 0^1 is 1, which matches, while 1^1 is 0
        // and 2^1 is 3, so both give false.
        this.config.setJsonMode(1 == (format ^ 1));
        // update runs after the mode is set and before the EventInfo snapshot, so the snapshot is
        // taken after both steps.
        this.config.update();
        EventInfoBuilder infoBuilder = this.config;
        EventInfo info = new EventInfo(infoBuilder);
        LogEventBuilder source = this.source;
        // The source must hold the new info before either encoder reads it.
        source.setInfo(info);
        try {
            LoggingEnvironment.ensureReady();
            EncoderConfig encoderConfig = EncoderConfig.INSTANCE;
            // Format 0 is JSON text, any other format is the binary encoding.
            if (format == 0) {
                LogEventData data = new LogEventData(source);
                jsonencoding.JsonEncoderBuilder jsonBuilder = new jsonencoding.JsonEncoderBuilder();
                encoderConfig.configure(jsonBuilder);
                jsonBuilder.prepare();
                // JSON output is turned into UTF-8 bytes; the checked UnsupportedEncodingException
                // from getBytes is rethrown below as an unchecked exception.
                return jsonBuilder.build().encode(data).getBytes("UTF-8");
            }
            LogEventData data = new LogEventData(source);
            ProtoEncoderBuilder protoBuilder = new ProtoEncoderBuilder();
            encoderConfig.configure(protoBuilder);
            return protoBuilder.build().encode(data);
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }
}
