/*
 * After a short delay, shows a one-button dialog on the main activity, built from string
 * resources, with a ReportUserDialogLambda made from the fragment and 2 as its last argument.
 */
package com.welsatia.ui.fragments.showstory

import androidx.core.content.ContextCompat
import com.welsatia.R
import com.welsatia.core.base.ReportUserDialogLambda
import kotlinx.coroutines.delay
import app.ban.AppUtils

/**
 * Waits briefly, then shows a single-button custom alert dialog.
 */
suspend fun showCustomAlertTwo(fragment: ShowStoryFragment) {
    delay(200)
    AppUtils.showOneButtonDialog(
        fragment.mainActivity,
        fragment.getString(R.string.get_your_story_banned),
        fragment.getString(R.string.you_should_replay_with_positive),
        ContextCompat.getColor(fragment.mContext, R.color.report_ref_bg),
        ReportUserDialogLambda(fragment, 2)
    )
}
