// Stand-in for ML Kit's face-mesh Triangle (ML Kit is not served by any registry): three points.
package b8;

import java.util.Arrays;
import java.util.List;

public final class c_2<T> {
    private final List<T> points;

    public c_2(T first, T second, T third) {
        points = Arrays.asList(first, second, third);
    }

    public List<T> a() {
        return points;
    }
}
