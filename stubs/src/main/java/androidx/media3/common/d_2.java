// Obfuscated name of a media3 type that is saved to and restored from a Bundle; a_2 is its
// creator (c = fromBundle).
package androidx.media3.common;

import android.os.Bundle;

public interface d_2 {
    interface a_2<T extends d_2> {
        T c(Bundle bundle);
    }
}
