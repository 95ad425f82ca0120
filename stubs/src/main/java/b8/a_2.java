// Stand-in for ML Kit's InputImage (ML Kit is not served by any registry): a bitmap handed to a
// detector; a(bitmap) is fromBitmap.
package b8;

import android.graphics.Bitmap;

public final class a_2 {
    public final Bitmap bitmap;

    private a_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static a_2 a(Bitmap bitmap) {
        return new a_2(bitmap);
    }
}
