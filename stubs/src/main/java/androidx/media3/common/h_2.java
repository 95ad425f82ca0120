// Obfuscated name of media3's Format as a Bundleable (a = fromBundle); it hands on to the real
// Format.fromBundle.
package androidx.media3.common;

import android.os.Bundle;

public final class h_2 implements Bundleable {
    public final Format format;

    public h_2(Format format) {
        this.format = format;
    }

    public static h_2 a(Bundle bundle) {
        return new h_2(Format.fromBundle(bundle));
    }
}
