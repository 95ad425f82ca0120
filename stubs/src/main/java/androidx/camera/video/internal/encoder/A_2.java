// Obfuscated name of CameraX's EncoderInfoImpl; it hands on to the real class, whose constructor is
// package-private, so app.media's MediaCodecEncoderInfo can't extend it directly.
package androidx.camera.video.internal.encoder;

import android.media.MediaCodecInfo;

public abstract class A_2 extends EncoderInfoImpl {
    public A_2(MediaCodecInfo mediaCodecInfo, String mime) throws InvalidConfigException {
        super(mediaCodecInfo, mime);
    }
}
