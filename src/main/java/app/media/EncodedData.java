/*
 * Read access to one encoded sample: its MediaCodec.BufferInfo, its bytes, its size, its
 * presentation time and whether it is a key frame. Through AutoCloseable it also gives the holder
 * a close step.
 */
package app.media;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public interface EncodedData extends AutoCloseable {

    MediaCodec.BufferInfo getBufferInfo();


    ByteBuffer getBuffer();


    long size();


    long getPresentationTimeUs();


    boolean isKeyFrame();
}
