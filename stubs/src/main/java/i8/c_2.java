// Stand-in for ML Kit's face-mesh detector result (ML Kit is not served by any registry): a_2
// holds the landmarks (a) and the triangles as landmark index triples (b).
package i8;

import b8.b_2;
import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public static final class a_2 {
        private final ArrayList<b_2> landmarks;
        private final ArrayList<int[]> triangles;

        public a_2(List<b_2> landmarks, List<int[]> triangles) {
            this.landmarks = new ArrayList<>(landmarks);
            this.triangles = new ArrayList<>(triangles);
        }

        public List<b_2> a() {
            return landmarks;
        }

        public List<int[]> b() {
            return triangles;
        }
    }
}
