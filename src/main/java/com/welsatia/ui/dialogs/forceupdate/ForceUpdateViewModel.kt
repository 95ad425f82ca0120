/*
 * Empty view model for the update dialog, backed by MainRepo.
 */
package com.welsatia.ui.dialogs.forceupdate

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class ForceUpdateViewModel : BaseViewModel<MainRepo>(MainRepo::class){

}
