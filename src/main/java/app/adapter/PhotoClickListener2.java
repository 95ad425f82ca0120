/*
 * Passes the photo captured at construction to an optional callback when its view is tapped; with
 * no callback the tap is ignored.
 */
package app.adapter;

import android.view.View;

import com.welsatia.data.model.PhotoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoClickListener2 implements View.OnClickListener {

    public final Function1 onPhotoClick;
    public final PhotoModel photo;

    public PhotoClickListener2(Function1 onPhotoClick, PhotoModel photo) {
        this.onPhotoClick = onPhotoClick;
        // The field is final, so every tap reports this same photo.
        this.photo = photo;
    }

    @Override
    public final void onClick(View view) {
        Function1 onClick = onPhotoClick;
        if (onClick != null) {
            Unit unit = (Unit) onClick.invoke(photo);
        }
    }
}
