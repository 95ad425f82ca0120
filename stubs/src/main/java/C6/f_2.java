// Obfuscated name of Guava's Objects (com.google.common.base.Objects): g = equal.
package C6;

import com.google.common.base.Objects;

public final class f_2 {
    public static boolean g(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
