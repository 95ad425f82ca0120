// Stand-in for an internal class of ML Kit's shaded protobuf writer (ML Kit is not served by any
// registry): v = the number of bytes an int takes as an unsigned varint (1 to 5).
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public final class q2_2 {
    public static int v(int value) {
        int bytes = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            bytes++;
        }
        return bytes;
    }
}
