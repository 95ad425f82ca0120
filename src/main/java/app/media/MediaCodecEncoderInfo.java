/*
 * A public subclass of A_2 that passes a MediaCodecInfo and a MIME type straight to the parent
 * constructor, which may throw InvalidConfigException.
 */
package app.media;

import android.media.MediaCodecInfo;

import androidx.camera.video.internal.encoder.A_2;
import androidx.camera.video.internal.encoder.InvalidConfigException;

public final class MediaCodecEncoderInfo extends A_2 {

    public MediaCodecEncoderInfo(MediaCodecInfo mediaCodecInfo, String mime) throws InvalidConfigException {
        super(mediaCodecInfo, mime);
    }
}
