// Stand-in for ML Kit's face-detector factory (ML Kit is not served by any registry): a(options)
// makes a detector (e8.c_2).
package e8;

public final class d_2 {
    public c_2 a(d8.d_2 options) {
        return new c_2(options);
    }
}
