// Stand-in for CameraX's EncoderProfilesProxy, under the name the CameraX copy in media/profiles
// gives it: each part hands on to the real androidx.camera.core.impl.EncoderProfilesProxy types.
package encoder;

import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.EncoderProfilesProxy.AudioProfileProxy;
import androidx.camera.core.impl.EncoderProfilesProxy.ImmutableEncoderProfilesProxy;
import androidx.camera.core.impl.EncoderProfilesProxy.VideoProfileProxy;
import java.util.ArrayList;
import java.util.List;

public final class EncoderProfilesInfo {
    public final EncoderProfilesProxy proxy;

    private EncoderProfilesInfo(EncoderProfilesProxy proxy) {
        this.proxy = proxy;
    }

    public static final class AudioInfo {
        public final AudioProfileProxy proxy;

        private AudioInfo(AudioProfileProxy proxy) {
            this.proxy = proxy;
        }

        public static AudioInfo create(int codec, int bitrate, int sampleRate, int channels, int profile,
                                       String mediaType) {
            return new AudioInfo(AudioProfileProxy.create(codec, mediaType, bitrate, sampleRate, channels, profile));
        }
    }

    public static final class VideoInfo {
        public final VideoProfileProxy proxy;

        private VideoInfo(VideoProfileProxy proxy) {
            this.proxy = proxy;
        }

        public static VideoInfo create(int codec, String mediaType, int bitrate, int frameRate, int width,
                                       int height, int profile, int bitDepth, int chromaSubsampling,
                                       int hdrFormat) {
            return new VideoInfo(VideoProfileProxy.create(codec, mediaType, bitrate, frameRate, width, height,
                    profile, bitDepth, chromaSubsampling, hdrFormat));
        }
    }

    public static final class Factory {
        public static EncoderProfilesInfo create(int defaultDurationSeconds, int recommendedFileFormat,
                                                 List<AudioInfo> audio, List<VideoInfo> video) {
            List<AudioProfileProxy> audioProxies = new ArrayList<>();
            for (AudioInfo info : audio) {
                audioProxies.add(info.proxy);
            }
            List<VideoProfileProxy> videoProxies = new ArrayList<>();
            for (VideoInfo info : video) {
                videoProxies.add(info.proxy);
            }
            return new EncoderProfilesInfo(ImmutableEncoderProfilesProxy.create(defaultDurationSeconds,
                    recommendedFileFormat, audioProxies, videoProxies));
        }
    }
}
