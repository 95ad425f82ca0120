// Stand-in for a MediaPipe face-mesh landmark as ML Kit hands it on (ML Kit is not served by any
// registry): its position.
package b8;

public final class b_2 {
    public final float x;
    public final float y;
    public final float z;

    public b_2(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
