/*
 * A view model for the nearby filter dialog, typed to MainRepo.
 */
package com.welsatia.ui.dialogs.nearbyfilters

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class NearByFilterViewModel : BaseViewModel<MainRepo>(MainRepo::class)
