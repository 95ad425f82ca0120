/*
 * Gives the notification warning dialog a view model bound to MainRepo, adding nothing of its own.
 */
package com.welsatia.ui.dialogs.warningnotification

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class WarningNotificationViewModel : BaseViewModel<MainRepo>(MainRepo::class)
