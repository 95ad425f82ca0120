// Obfuscated name of firebase-encoders-proto's AtProtobuf: b = tag, a = build; it hands on to the
// real one.
package com.google.firebase.encoders.proto;

public final class a_2 {
    private final AtProtobuf builder = new AtProtobuf();

    public a_2 b(int tag) {
        builder.tag(tag);
        return this;
    }

    public Protobuf a() {
        return builder.build();
    }
}
