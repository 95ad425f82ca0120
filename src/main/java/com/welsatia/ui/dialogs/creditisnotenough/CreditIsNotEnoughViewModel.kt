/*
 * Binds this dialog's view model to MainRepo through BaseViewModel.
 */
package com.welsatia.ui.dialogs.creditisnotenough

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class CreditIsNotEnoughViewModel : BaseViewModel<MainRepo>(
    MainRepo::class
)
