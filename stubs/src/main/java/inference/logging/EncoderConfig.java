// Stand-in for ML Kit's internal encoder configuration (ML Kit is not served by any registry): it registers, on the
// JSON and the proto builder, one encoder per logged type: the log event (event, info) and its
// parts, each field with its proto tag.
package inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.mlkit.zzmediapipe.zzoc;

import jsonencoding.JsonEncoderBuilder;

public final class EncoderConfig {
    public static final EncoderConfig INSTANCE = new EncoderConfig();

    private static final FieldDescriptor EVENT = field("event", 1);
    private static final FieldDescriptor INFO = field("info", 2);
    private static final FieldDescriptor NAME = field("name", 1);
    private static final FieldDescriptor JSON_MODE = field("jsonMode", 2);

    private static FieldDescriptor field(String name, int tag) {
        return FieldDescriptor.builder(name).withProperty(new AtProtobuf().tag(tag).build()).build();
    }

    public void configure(JsonEncoderBuilder builder) {
        register(builder.builder);
    }

    public void configure(ProtoEncoderBuilder builder) {
        register(builder.builder);
    }

    private static void register(com.google.firebase.encoders.config.EncoderConfig<?> config) {
        config.registerEncoder(LogEventData.class, (ObjectEncoder<LogEventData>) (data, context) -> {
            context.add(EVENT, data.event);
            context.add(INFO, data.getInfo());
        });
        config.registerEncoder(zzoc.class, (ObjectEncoder<zzoc>) (event, context) -> context.add(NAME, event.name));
        config.registerEncoder(EventInfo.class, (ObjectEncoder<EventInfo>) (info, context) -> {
            context.add(NAME, info.getName());
            context.add(JSON_MODE, info.jsonMode);
        });
    }
}
