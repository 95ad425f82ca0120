package face.mesh;

import static org.junit.Assert.assertThrows;

import b8.b_2;
import i8.c_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The ML Kit face-mesh copy: landmarks, triangles and contour regions from a detector result. */
public class FaceMeshRegionsTest {
    private static List<b_2> landmarks(int count) {
        List<b_2> points = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            points.add(new b_2(i, i, 0));
        }
        return points;
    }

    @Test
    public void fullMeshIsGroupedAndBadTrianglesFail() {
        new FaceMeshRegions(new c_2.a_2(landmarks(468), Collections.singletonList(new int[] {0, 1, 2})));
        new FaceMeshRegions(new c_2.a_2(landmarks(0), Collections.emptyList()));
        assertThrows(IndexOutOfBoundsException.class,
                () -> new FaceMeshRegions(new c_2.a_2(landmarks(3), Collections.singletonList(new int[] {0, 1, 3}))));
        assertThrows(IndexOutOfBoundsException.class,
                () -> new FaceMeshRegions(new c_2.a_2(landmarks(300), Collections.emptyList())));
    }
}
