// Stand-in for the string-building helper that the Bugfender SDK's compiled code calls (the SDK is
// not served by any registry): appends text and suffix to the builder and returns its content.
package app.util2;

public final class StringHelper {
    public static String buildWithSuffix(String text, String suffix, StringBuilder builder) {
        return builder.append(text).append(suffix).toString();
    }
}
