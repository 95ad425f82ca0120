/*
 * A view model for the video dialog, typed to MainRepo.
 */
package com.welsatia.ui.dialogs.monetizationVideoDialog

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class MonetizationVideoViewModel : BaseViewModel<MainRepo>(MainRepo::class)
