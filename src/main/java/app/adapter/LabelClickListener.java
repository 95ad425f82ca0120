/*
 * Keeps a country adapter, a CountryTextViewHolder and a TextView label, and on each click
 * forwards all three to CountryAdapter.onBindViewHolder$lambda$1$lambda$0, leaving the clicked
 * view unused.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

public final class LabelClickListener implements View.OnClickListener {
    public final CountryAdapter owner;
    public final CountryTextViewHolder model;
    public final TextView label;

    public LabelClickListener(CountryAdapter owner, CountryTextViewHolder model, TextView label) {
        this.owner = owner;
        this.model = model;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        CountryAdapter.onBindViewHolder$lambda$1$lambda$0(owner, model, label);
    }
}
