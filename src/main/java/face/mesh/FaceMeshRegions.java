/*
 * Turns mesh data into a list of landmarks, one per input point, each carrying the point and its
 * position in the list. Each int triple in the mesh data is then resolved into three of those same
 * landmark objects to form triangles. Each entry of a static table maps a group number to fixed
 * landmark indices, and those indices are looked up to build a region for every group. Only the
 * landmark list is kept in a field.
 */
package face.mesh;

import com.google.mlkit.zzmediapipe.k_2;
import com.google.mlkit.zzmediapipe.n_2;
import com.google.mlkit.zzmediapipe.zzav;
import com.google.mlkit.zzmediapipe.zzay;

import face.mesh.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FaceMeshRegions {
    private static final zzay LANDMARK_GROUPS;
    private final zzav landmarks;

    static {
        n_2 groupsBuilder = new n_2();
        groupsBuilder.a(1, zzav.w(10, 338, 297, 332, 284, 251, 389, 356, 454, 323, 361, 288, 397, 365, 379, 378, 400, 377, 152, 148, 176, 149, 150, 136, 172, 58, 132, 93, 234, 127, 162, 21, 54, 103, 67, 109));
        groupsBuilder.a(2, zzav.s(70, 63, 105, 66, 107));
        groupsBuilder.a(3, zzav.s(46, 53, 52, 65, 55));
        groupsBuilder.a(4, zzav.s(300, 293, 334, 296, 336));
        groupsBuilder.a(5, zzav.s(276, 283, 282, 295, 285));
        groupsBuilder.a(6, zzav.w(33, 246, 161, 160, 159, 158, 157, 173, 133, 155, 154, 153, 145, 144, 163, 7));
        groupsBuilder.a(7, zzav.w(362, 398, 384, 385, 386, 387, 388, 466, 263, 249, 390, 373, 374, 380, 381, 382));
        groupsBuilder.a(8, zzav.v(185, 40, 39, 37, 0, 267, 269, 270, 409));
        groupsBuilder.a(9, zzav.w(62, 78, 191, 80, 81, 82, 13, 312, 311, 310, 415, 308, 292));
        groupsBuilder.a(10, zzav.w(62, 78, 95, 88, 178, 87, 14, 317, 402, 318, 324, 308, 292));
        groupsBuilder.a(11, zzav.v(146, 91, 181, 84, 17, 314, 405, 321, 375));
        // Group 12 has no indices, so its region is always empty.
        groupsBuilder.a(12, zzav.t());
        LANDMARK_GROUPS = groupsBuilder.b();
    }

    public FaceMeshRegions(i8.c_2.a_2 meshData) {
        // Dereferences the mesh data, so a null argument throws here before any list is read.
        meshData.getClass();
        List<b8.b_2> points = meshData.a();
        k_2 pointsBuilder = new k_2();
        int i = 0;
        while (true) {
            // The cast runs before the size check on every pass, so a point list that is not an
            // ArrayList fails even when it is empty.
            ArrayList pointList = (ArrayList) points;
            if (i >= pointList.size()) {
                break;
            }
            b8.b_2 point = (b8.b_2) pointList.get(i);
            // One d_2 per input point, holding its index and position, so the landmark list has as
            // many entries as the point list.
            pointsBuilder.b(new d_2(i, point));
            i++;
        }
        this.landmarks = pointsBuilder.c();
        k_2 trianglesBuilder = new k_2();
        // Each int array is read as three indices into the landmark list. The triangle holds those
        // landmark objects themselves, so triangles and the landmark list share entries.
        for (int[] triangle : (ArrayList<int[]>) (ArrayList) meshData.b()) {
            zzav landmarkList = this.landmarks;
            d_2 first = (d_2) landmarkList.get(triangle[0]);
            d_2 second = (d_2) landmarkList.get(triangle[1]);
            d_2 third = (d_2) landmarkList.get(triangle[2]);
            trianglesBuilder.b(new b8.c_2(first, second, third));
        }
        trianglesBuilder.c();
        n_2 regionsBuilder = new n_2();
        zzav landmarkList = this.landmarks;
        // With no points, the group table is skipped entirely and the region map is built empty.
        // Otherwise every group is resolved, which needs each of its indices to lie in range.
        if (!landmarkList.isEmpty()) {
            Iterator groups = LANDMARK_GROUPS.entrySet().i();
            while (groups.hasNext()) {
                Map.Entry entry = (Map.Entry) groups.next();
                Integer key = (Integer) entry.getKey();
                // Dereferences the key, so a null group number throws before that group's region
                // is built.
                key.getClass();
                k_2 regionBuilder = new k_2();
                Iterator indices = ((List) entry.getValue()).iterator();
                while (indices.hasNext()) {
                    regionBuilder.b((d_2) landmarkList.get(((Integer) indices.next()).intValue()));
                }
                regionsBuilder.a(key, regionBuilder.c());
            }
        }
        regionsBuilder.b();
    }
}
