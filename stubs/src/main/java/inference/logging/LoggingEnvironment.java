// Stand-in for ML Kit's internal logging set-up check (ML Kit is not served by any registry): here the encoders need
// no set-up, so it is always ready.
package inference.logging;

public final class LoggingEnvironment {
    public static void ensureReady() {
    }
}
