/*
 * Captures a stories-list view holder and its adapter, and on each click forwards both to
 * StoriesListAdapter.onItemViewed; the clicked view itself is not passed on.
 */
package app.adapter;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final StoriesListViewHolder owner;
    public final StoriesListAdapter handler;

    public ForwardingClickListener(StoriesListViewHolder owner, StoriesListAdapter handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        StoriesListAdapter.onItemViewed(owner, handler);
    }
}
