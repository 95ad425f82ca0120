/*
 * Holds a country-select view holder and its adapter, and on each click passes both to
 * CountrySelectAdapter.onBind$lambda$2, ignoring the clicked view.
 */
package app.adapter;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final CountrySelectViewHolder owner;
    public final CountrySelectAdapter handler;

    public OwnerClickListener(CountrySelectViewHolder owner, CountrySelectAdapter handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        CountrySelectAdapter.onBind$lambda$2(owner, handler);
    }
}
