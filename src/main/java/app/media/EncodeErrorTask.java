/*
 * Holds an error code, a message and a cause so that an encoder error can be reported later. On
 * run it wraps them in an EncodeException and hands that to the listener's onEncodeError.
 */
package app.media;

import androidx.camera.video.internal.encoder.EncodeException;

public final class EncodeErrorTask implements Runnable {
    public final EncoderCallback listener;
    public final int errorCode;
    public final String message;
    public final Throwable cause;

    public EncodeErrorTask(
            EncoderCallback listener, int errorCode, String message, Throwable cause) {
        this.listener = listener;
        this.errorCode = errorCode;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public void run() {
        // A new exception is built on each run, so running the task twice delivers two distinct
        // EncodeException objects.
        listener.onEncodeError(new EncodeException(errorCode, message, cause));
    }
}
