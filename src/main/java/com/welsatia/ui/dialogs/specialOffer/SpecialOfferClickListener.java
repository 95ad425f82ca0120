/*
 * Click listener shared by two dialogs: variant 0 passes the clicked view to
 * SpecialOfferDialog.ignoreClick, and any other variant passes it to TimeoutDialog.onDismissClick.
 */
package com.welsatia.ui.dialogs.specialOffer;

import android.view.View;

import com.welsatia.ui.dialogs.timeout.TimeoutDialog;

public final class SpecialOfferClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the special-offer path; every other value, negatives included, goes to the
     * timeout dismiss handler.
     */
    public final int variant;

    public SpecialOfferClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SpecialOfferDialog.ignoreClick(view);
                return;
            default:
                TimeoutDialog.onDismissClick(view);
                return;
        }
    }
}
