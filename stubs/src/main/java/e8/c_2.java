// Stand-in for ML Kit's on-device FaceDetector (ML Kit is not served by any registry and its model
// can't run here): i(image) answers at once with the faces' bounds, taking the whole picture for
// one face when it has pixels and finding none in an empty one.
package e8;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final d8.d_2 options;

    c_2(d8.d_2 options) {
        this.options = options;
    }

    public Task<List<Rect>> i(b8.a_2 image) {
        List<Rect> faces = new ArrayList<>();
        Bitmap bitmap = image.bitmap;
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            faces.add(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
        }
        return Tasks.forResult(faces);
    }
}
