// Stand-in for an internal ML Kit mediapipe telemetry value (ML Kit is not served by any registry),
// under the name the encoder copies in inference.logging cast to; they read none of its members.
package inference.logging;

public final class SegmenterErrorInfo {
}
