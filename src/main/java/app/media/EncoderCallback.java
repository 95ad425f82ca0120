/*
 * Receives an encoder's events: encoded samples, errors, completion and input frames.
 * DispatchTask, AlarmTask and EncodeErrorTask call these methods from inside a Runnable.
 */
package app.media;

import androidx.camera.video.internal.encoder.EncodeException;

import frames.InputFrame;

public interface EncoderCallback {

    void onEncodedData(EncodedData encodedData);


    void onEncodeError(EncodeException e);


    void onEncodeComplete();

    void onInputFrame(InputFrame inputFrame);

    /**
     * A shared listener that ignores every event, for places where a callback is required but
     * nothing should be done with the events.
     */
    EncoderCallback NO_OP = new EncoderCallback() {

        @Override
        public void onInputFrame(InputFrame inputFrame) {
            //No op
        }

        @Override
        public void onEncodeError(EncodeException encodeException) {
            // No op.
        }

        @Override
        public void onEncodeComplete() {
            // No op.
        }

        @Override
        public void onEncodedData(EncodedData encodedData) {
            // No op.
        }
    };
}
