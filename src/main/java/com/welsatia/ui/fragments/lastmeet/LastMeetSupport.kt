package com.welsatia.ui.fragments.lastmeet

import android.view.View
import android.widget.TextView
import app.binding.AbstractTwoTextBinding
import app.session.PreferencesStore
import app.ui3.AppStateUtils
import com.welsatia.core.base.BaseViewModel

/* The credit header's views under the names the last-meet screen reads them by. */
val AbstractTwoTextBinding.iconView: View get() = detailContainer
val AbstractTwoTextBinding.valueText: TextView get() = titleText

/** The subscription flag the profile request sends, in the receiver form the screen's requests use. */
fun PreferencesStore.getSubscriptionFlag() = AppStateUtils.getSubscriptionFlag(this)

/** An error for the screen, as BaseViewModel.createErrorData builds it. */
fun BaseViewModel.Companion.createError(msg: String) = BaseViewModel.createErrorData(msg)
