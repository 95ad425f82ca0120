// Stand-in for the outlined string-building helper that the CameraX copy in app/media calls (R8
// output of the library, not served under this name): appends the number and the suffix.
package util;

public final class StringBuilders {
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
