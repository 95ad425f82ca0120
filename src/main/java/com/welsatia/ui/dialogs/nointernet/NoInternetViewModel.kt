/*
 * View model for the no-internet dialog, typed to MainRepo, with no members of its own.
 */
package com.welsatia.ui.dialogs.nointernet

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class NoInternetViewModel : BaseViewModel<MainRepo>(MainRepo::class)
