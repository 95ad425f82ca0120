package media.profiles;

import encoder.EncoderProfilesInfo;

import util.BooleanHashCombiner;

import android.media.EncoderProfiles;
import android.os.Build;

public final class EncoderProfilesCompat {

    /**
     * Creates an {@link EncoderProfilesInfo} from the platform {@link EncoderProfiles}.
     *
     * @param profiles The platform {@link EncoderProfiles} instance.
     * @return The {@link EncoderProfilesInfo} which represents the same data.
     */
    public static EncoderProfilesInfo from2(EncoderProfiles profiles) {
        // API 33 and up takes the full video mapping. API 31 and 32 take the reduced one. Lower
        // levels throw a RuntimeException because EncoderProfiles does not exist there.
        if (Build.VERSION.SDK_INT >= 33) {
            return EncoderProfilesApi33.from(profiles);
        } else if (Build.VERSION.SDK_INT >= 31) {
            return EncoderProfilesApi31.from(profiles);
        } else {
            throw new RuntimeException(BooleanHashCombiner.concat(Build.VERSION.SDK_INT,
                    "Unable to call from(EncoderProfiles) on API ", ". Version 31 or higher required."));
        }
    }
}
