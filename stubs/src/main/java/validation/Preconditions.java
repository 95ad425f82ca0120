// Stand-in for the Bugfender SDK's internal null check (the SDK is not served by any registry).
package validation;

public final class Preconditions {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
