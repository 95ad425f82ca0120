/*
 * Waits 200 ms, then shows a one-button alert, tinted with the red color resource, saying the
 * media was sent successfully.
 */
package com.welsatia.ui.fragments.chat

import androidx.core.content.ContextCompat
import app.chat.UnitResultFunction
import com.welsatia.R
import app.ban.AppUtils
import kotlinx.coroutines.delay

suspend fun ChatFragment.customAlert2() {


    delay(200)
    AppUtils.showOneButtonDialog(
        mainActivity,
        getString(R.string.alert),
        getString(R.string.media_has_been_sent_successfully),
        ContextCompat.getColor(requireContext(), R.color.red), UnitResultFunction()
    )
}
