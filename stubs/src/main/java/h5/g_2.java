// Obfuscated name of Play services' Objects (com.google.android.gms.common.internal.Objects): a =
// equal.
package h5;

import com.google.android.gms.common.internal.Objects;

public final class g_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
