/*
 * Copies an EncoderProfiles object into an EncoderProfilesInfo using only getters available from
 * API 31. Audio and video profiles are each converted one by one into new lists that keep the
 * platform's order. The default duration, recommended file format and both lists then go to
 * EncoderProfilesInfo.Factory.create.
 */
package media.profiles;

import encoder.EncoderProfilesInfo;

import android.media.EncoderProfiles;

import java.util.ArrayList;
import java.util.List;

final class EncoderProfilesApi31 {

    public static EncoderProfilesInfo from(EncoderProfiles profiles) {
        int defaultDurationSeconds = profiles.getDefaultDurationSeconds();
        int recommendedFileFormat = profiles.getRecommendedFileFormat();

        List<EncoderProfiles.AudioProfile> audioProfiles = profiles.getAudioProfiles();

        ArrayList<EncoderProfilesInfo.AudioInfo> audioInfoList = new ArrayList<>();
        // An empty profile list yields an empty list, not null.
        for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
            audioInfoList.add(
                    EncoderProfilesInfo.AudioInfo.create(audioProfile.getCodec(),
                            audioProfile.getBitrate(), audioProfile.getSampleRate(),
                            audioProfile.getChannels(), audioProfile.getProfile(),
                            audioProfile.getMediaType()));
        }

        List<EncoderProfiles.VideoProfile> videoProfiles = profiles.getVideoProfiles();

        // bit depth, chroma subsampling and HDR format are not available below API 33
        ArrayList<EncoderProfilesInfo.VideoInfo> videoInfoList = new ArrayList<>();
        for (EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
            // Bit depth is passed as 8, and chroma subsampling and HDR format as 0, in the same
            // argument positions where EncoderProfilesApi33 passes the profile's own getters.
            videoInfoList.add(EncoderProfilesInfo.VideoInfo.create(videoProfile.getCodec(),
                    videoProfile.getMediaType(), videoProfile.getBitrate(),
                    videoProfile.getFrameRate(), videoProfile.getWidth(), videoProfile.getHeight(),
                    videoProfile.getProfile(), 8, 0, 0));
        }

        return EncoderProfilesInfo.Factory.create(defaultDurationSeconds, recommendedFileFormat,
                audioInfoList, videoInfoList);
    }
}
