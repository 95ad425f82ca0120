// Stand-in for the WebRTC Android library (org.webrtc), a native media engine that cannot run in a JVM:
// the audio device module and its builder; it records and plays nothing.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule {
    public enum AudioRecordStartErrorCode { AUDIO_RECORD_START_EXCEPTION, AUDIO_RECORD_START_STATE_MISMATCH }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String errorMessage);
        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);
        void onWebRtcAudioRecordError(String errorMessage);
    }

    public static class Builder {
        private AudioRecordErrorCallback audioRecordErrorCallback;

        Builder(Context context) {}

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) { return this; }
        public Builder setUseHardwareNoiseSuppressor(boolean use) { return this; }
        public Builder setAudioSource(int audioSource) { return this; }
        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) { audioRecordErrorCallback = callback; return this; }
        public JavaAudioDeviceModule createAudioDeviceModule() { return new JavaAudioDeviceModule(); }
    }

    public static Builder builder(Context context) { return new Builder(context); }

    public void release() {}
}
