/*
 * Forwards a tap to an optional callback with the profile captured at construction; when the
 * callback is null the tap has no effect and is not reported anywhere.
 */
package app.adapter;

import android.view.View;

import com.welsatia.data.model.ProfileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileClickListener implements View.OnClickListener {

    public final Function1 onProfileClick;
    public final ProfileModel profile;

    public ProfileClickListener(Function1 onProfileClick, ProfileModel profile) {
        this.onProfileClick = onProfileClick;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        Function1 onClick = onProfileClick;
        if (onClick != null) {
            Unit unit = (Unit) onClick.invoke(profile);
        }
    }
}
