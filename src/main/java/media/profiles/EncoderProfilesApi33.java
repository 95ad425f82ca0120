/*
 * Copies an EncoderProfiles object into an EncoderProfilesInfo the same way as
 * EncoderProfilesApi31, but also reads each video profile's bit depth, chroma subsampling and HDR
 * format. Those three getters are first available in API 33. The audio and video lists keep the
 * platform's order and are passed, with the default duration and recommended file format, to
 * EncoderProfilesInfo.Factory.create.
 */
package media.profiles;

import encoder.EncoderProfilesInfo;

import android.media.EncoderProfiles;

import java.util.ArrayList;
import java.util.List;

final class EncoderProfilesApi33 {

    public static EncoderProfilesInfo from(EncoderProfiles profiles) {
        int defaultDurationSeconds = profiles.getDefaultDurationSeconds();
        int recommendedFileFormat = profiles.getRecommendedFileFormat();

        List<EncoderProfiles.AudioProfile> audioProfiles = profiles.getAudioProfiles();

        ArrayList<EncoderProfilesInfo.AudioInfo> audioInfoList = new ArrayList<>();
        for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
            audioInfoList.add(
                    EncoderProfilesInfo.AudioInfo.create(audioProfile.getCodec(),
                            audioProfile.getBitrate(), audioProfile.getSampleRate(),
                            audioProfile.getChannels(), audioProfile.getProfile(),
                            audioProfile.getMediaType()));
        }

        List<EncoderProfiles.VideoProfile> videoProfiles = profiles.getVideoProfiles();

        ArrayList<EncoderProfilesInfo.VideoInfo> videoInfoList = new ArrayList<>();
        for (EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
            // These three getters do not exist below API 33, so callers must check the SDK level
            // first, as EncoderProfilesCompat.from2 does before choosing this class.
            videoInfoList.add(EncoderProfilesInfo.VideoInfo.create(videoProfile.getCodec(),
                    videoProfile.getMediaType(), videoProfile.getBitrate(),
                    videoProfile.getFrameRate(), videoProfile.getWidth(), videoProfile.getHeight(),
                    videoProfile.getProfile(), videoProfile.getBitDepth(),
                    videoProfile.getChromaSubsampling(), videoProfile.getHdrFormat()));
        }

        return EncoderProfilesInfo.Factory.create(defaultDurationSeconds, recommendedFileFormat,
                audioInfoList, videoInfoList);
    }
}
