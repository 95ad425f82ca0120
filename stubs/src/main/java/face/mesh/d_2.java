// Stand-in for ML Kit's FaceMeshPoint (ML Kit is not served by any registry): one point of a face
// mesh, made for each landmark the detector found.
package face.mesh;

public final class d_2 {
}
