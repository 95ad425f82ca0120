/*
 * Empty view model for the gender warning dialog, backed by MainRepo.
 */
package com.welsatia.ui.dialogs.gendererror

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class GenderErrorViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

}
