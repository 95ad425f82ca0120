/*
 * Routes a photo click to one of two callbacks. A photo whose id is exactly "1" or "0" goes to
 * onPrimary, and so does any photo when kind is 5. Every other case goes to onSecondary, and a
 * null callback leaves the click unhandled.
 */
package app.adapter;

import android.view.View;

import com.welsatia.data.model.PhotoModel;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoModel photo;
    public final int kind;
    public final Function1 onPrimary;
    public final Function1 onSecondary;

    public PhotoClickListener(PhotoModel photo, int kind, Function1 onPrimary, Function1 onSecondary) {
        this.photo = photo;
        this.kind = kind;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final void onClick(View view) {
        // StringsKt.equals with ignoreCase false tolerates null and matches exactly, so a null
        // photo or id fails both tests; for example "1" matches while "01" does not.
        boolean isFirst = StringsKt.equals(photo != null ? photo.getPhotoId() : null, "1", false);
        if (isFirst || StringsKt.equals(photo != null ? photo.getPhotoId() : null, "0", false)) {
            Function1 function1 = onPrimary;
            if (function1 != null) {
                function1.invoke(photo);
            }
        } else if (kind == 5) {
            Function1 function1 = onPrimary;
            if (function1 != null) {
                function1.invoke(photo);
            }
        } else {
            Function1 function1 = onSecondary;
            if (function1 != null) {
                function1.invoke(photo);
            }
        }
    }
}
