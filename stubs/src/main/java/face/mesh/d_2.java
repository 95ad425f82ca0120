// Stand-in for ML Kit's FaceMeshPoint (ML Kit is not served by any registry): one point of a face
// mesh (its index and position), made for each landmark the detector found.
package face.mesh;

public final class d_2 {
    private final int index;
    private final b8.b_2 position;

    public d_2(int index, b8.b_2 position) {
        this.index = index;
        this.position = position;
    }
}
