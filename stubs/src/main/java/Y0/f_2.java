// Obfuscated name of media3's Assertions (androidx.media3.common.util.Assertions): d = checkState.
package Y0;

import androidx.media3.common.util.Assertions;

public final class f_2 {
    public static void d(boolean expression) {
        Assertions.checkState(expression);
    }
}
