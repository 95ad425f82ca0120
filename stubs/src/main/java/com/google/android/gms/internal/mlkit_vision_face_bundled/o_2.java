// Stand-in for ML Kit face's shaded AtProtobuf (ML Kit is not served by any registry): a = tag,
// b = build; it hands on to firebase-encoders-proto's AtProtobuf.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class o_2 {
    private final AtProtobuf builder = new AtProtobuf();

    public o_2 a(int tag) {
        builder.tag(tag);
        return this;
    }

    public Protobuf b() {
        return builder.build();
    }
}
