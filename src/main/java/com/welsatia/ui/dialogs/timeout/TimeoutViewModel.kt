/*
 * Timeout dialog's view model; it only binds the base class to MainRepo.
 */
package com.welsatia.ui.dialogs.timeout

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class TimeoutViewModel : BaseViewModel<MainRepo>(MainRepo::class)
