/*
 * Describes an encoder setup by its MIME type, a MediaFormat that is built on request and may
 * throw InvalidConfigException, and a Timebase.
 */
package app.media;

import android.media.MediaFormat;

import androidx.camera.core.impl.Timebase;
import androidx.camera.video.internal.encoder.InvalidConfigException;

public interface EncoderConfig {


    String getMimeType();


    MediaFormat createMediaFormat() throws InvalidConfigException;


    Timebase getTimebase();
}
