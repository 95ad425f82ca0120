// Obfuscated name of media3's MediaItem; f_2 is its live configuration, restored from a Bundle by
// the real MediaItem.LiveConfiguration.fromBundle.
package androidx.media3.common;

import android.os.Bundle;

public final class j_2 {
    public final MediaItem mediaItem;

    public j_2(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public static final class f_2 implements Bundleable {
        public final MediaItem.LiveConfiguration configuration;

        public f_2(MediaItem.LiveConfiguration configuration) {
            this.configuration = configuration;
        }

        public static f_2 a(Bundle bundle) {
            return new f_2(MediaItem.LiveConfiguration.fromBundle(bundle));
        }
    }
}
