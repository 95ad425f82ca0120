/*
 * Empty view model for the gender picker, backed by MainRepo.
 */
package com.welsatia.ui.dialogs.genderdialog

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class GenderViewModel : BaseViewModel<MainRepo>(MainRepo::class){

}
