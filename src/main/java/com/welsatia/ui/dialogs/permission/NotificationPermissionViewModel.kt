/*
 * A view model with no members of its own, typed to MainRepo.
 */
package com.welsatia.ui.dialogs.permission

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class NotificationPermissionViewModel :
    BaseViewModel<MainRepo>(MainRepo::class)
