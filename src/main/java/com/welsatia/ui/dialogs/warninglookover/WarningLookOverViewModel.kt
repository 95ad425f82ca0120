/*
 * Gives the look-over warning dialog a view model bound to MainRepo, adding nothing of its own.
 */
package com.welsatia.ui.dialogs.warninglookover

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class WarningLookOverViewModel : BaseViewModel<MainRepo>(MainRepo::class)
