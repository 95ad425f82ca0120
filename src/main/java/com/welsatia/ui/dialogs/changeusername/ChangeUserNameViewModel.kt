/*
 * Empty view model bound to MainRepo that backs ChangeUserNameDialog.
 */
package com.welsatia.ui.dialogs.changeusername

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class ChangeUserNameViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

}
