/*
 * After a short delay, shows a two-button report dialog on the main activity, built from string
 * resources, with the same color passed twice and router objects built from the fragment.
 */
package com.welsatia.ui.fragments.showstory

import androidx.core.content.ContextCompat
import com.welsatia.R
import com.welsatia.core.base.StoryPauseRouter
import com.welsatia.core.base.StoryResumeRouter
import kotlinx.coroutines.delay
import app.ban.AppUtils

/**
 * Waits briefly, then shows a two-button custom alert dialog.
 */
suspend fun showCustomAlert(fragment: ShowStoryFragment) {
    // Suspends without blocking the thread; if the coroutine is cancelled during the wait, no
    // dialog appears.
    delay(200)
    AppUtils.showTwoButtonDialog(
        fragment.mainActivity,
        fragment.getString(R.string.report_user),
        fragment.getString(R.string.you_have_reported_user_multiple_times),
        fragment.getString(R.string.yes),
        fragment.getString(R.string.no),
        ContextCompat.getColor(fragment.mContext, R.color.report_ref_bg),
        ContextCompat.getColor(fragment.mContext, R.color.report_ref_bg),
        StoryPauseRouter(fragment, 1),
        StoryResumeRouter(fragment, 1),
        1
    )
}
