/*
 * Adds nothing to BaseViewModel except choosing MainRepo as its repository.
 */
package com.welsatia.ui.dialogs.deletebankaccount

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class DeleteBankAccountViewModel : BaseViewModel<MainRepo>(MainRepo::class)
