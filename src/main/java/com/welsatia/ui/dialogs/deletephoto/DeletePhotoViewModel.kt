/*
 * Empty view model for the delete-photo dialog, backed by MainRepo.
 */
package com.welsatia.ui.dialogs.deletephoto

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class DeletePhotoViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

}
