// Stand-in for the outlined string-concatenation helper that the CameraX copy in media/profiles
// calls (R8 output of the library, not served under this name): prefix, number, suffix.
package util;

public final class BooleanHashCombiner {
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
