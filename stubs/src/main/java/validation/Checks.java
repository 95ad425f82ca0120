// Stand-in for ML Kit's shaded Preconditions (ML Kit is not served by any registry): checkNotNull.
package validation;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
