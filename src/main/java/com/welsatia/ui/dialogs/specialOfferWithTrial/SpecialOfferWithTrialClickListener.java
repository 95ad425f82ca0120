/*
 * Stateless click listener that forwards each clicked view to
 * SpecialOfferWithTrialDialog.onEmptyClick.
 */
package com.welsatia.ui.dialogs.specialOfferWithTrial;

import android.view.View;

public final class SpecialOfferWithTrialClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SpecialOfferWithTrialDialog.onEmptyClick(view);
    }
}
