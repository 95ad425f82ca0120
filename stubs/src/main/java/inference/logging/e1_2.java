// Stand-in for ML Kit's shaded MoreObjects (ML Kit is not served by any registry): a = the
// toStringHelper of its face-mesh detector options.
package inference.logging;

public final class e1_2 {
    public static D0_2 a() {
        return new D0_2("FaceMeshDetectorOptions");
    }
}
