/*
 * Reports a tap to an optional callback with the user model captured at construction; a null
 * callback turns the tap into a no-op.
 */
package app.adapter;

import android.view.View;

import app.model.MtcpubPlusUserModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WishClickListener implements View.OnClickListener {

    public final Function1 onWishClick;
    /**
     * The field is final, so every tap reports this same user model.
     */
    public final MtcpubPlusUserModel wish;

    public WishClickListener(Function1 onWishClick, MtcpubPlusUserModel wish) {
        this.onWishClick = onWishClick;
        this.wish = wish;
    }

    @Override
    public final void onClick(View view) {
        Function1 onClick = onWishClick;
        if (onClick != null) {
            Unit unit = (Unit) onClick.invoke(wish);
        }
    }
}
