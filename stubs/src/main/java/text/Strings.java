// Stand-in for the string-concatenation helper that the Bugfender SDK's compiled code calls (the
// SDK is not served by any registry).
package text;

public final class Strings {
    public static String concat(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
