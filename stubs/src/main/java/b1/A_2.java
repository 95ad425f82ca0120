// Obfuscated name of media3's Util (androidx.media3.common.util.Util): a = SDK_INT.
package b1;

import androidx.media3.common.util.Util;

public final class A_2 {
    public static final int a = Util.SDK_INT;
}
