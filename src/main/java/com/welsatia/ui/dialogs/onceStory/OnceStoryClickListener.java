/*
 * Stateless click listener that passes every clicked view straight to OnceStoryDialog.onViewClick.
 */
package com.welsatia.ui.dialogs.onceStory;

import android.view.View;

public final class OnceStoryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        OnceStoryDialog.onViewClick(view);
    }
}
