/*
 * Passes MainRepo's class to BaseViewModel and adds no members of its own.
 */
package com.welsatia.ui.dialogs.accountfroze

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class AccountFrozeViewModel : BaseViewModel<MainRepo>(MainRepo::class)
