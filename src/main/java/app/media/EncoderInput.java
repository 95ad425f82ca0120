/*
 * Operations on one encoder input: its buffer, queuing end of stream at a timestamp, release,
 * cancel, an encoding check and a future for its release.
 */
package app.media;

import java.nio.ByteBuffer;

public interface EncoderInput {

    ByteBuffer getBuffer();


    void queueEndOfStream(long presentationTimeUs);


    void release();


    boolean cancel();


    boolean isEncoding();

    com.google.common.util.concurrent.ListenableFuture<Void> getReleaseFuture();
}
