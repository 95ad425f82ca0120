// Stand-in for media3's Bundleable, which the served media3 (1.8) no longer has: a value saved to a
// Bundle, and its Creator that restores it (app.startup.AppInitializer and
// app.playback.PlaybackHandler implement the Creator).
package androidx.media3.common;

import android.os.Bundle;

public interface Bundleable {
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
