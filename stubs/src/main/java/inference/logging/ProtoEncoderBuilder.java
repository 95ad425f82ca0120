// Stand-in for ML Kit's shaded proto encoder builder (ML Kit is not served by any registry); it hands on to
// firebase-encoders-proto's ProtobufEncoder.Builder.
package inference.logging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtoEncoderBuilder {
    final ProtobufEncoder.Builder builder = ProtobufEncoder.builder();

    public ProtobufEncoder build() {
        return builder.build();
    }
}
