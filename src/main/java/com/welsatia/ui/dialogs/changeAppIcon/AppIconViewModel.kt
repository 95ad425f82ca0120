/*
 * Empty view model bound to MainRepo that backs ChangedAppIconDialog.
 */
package com.welsatia.ui.dialogs.changeAppIcon

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class AppIconViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

}
