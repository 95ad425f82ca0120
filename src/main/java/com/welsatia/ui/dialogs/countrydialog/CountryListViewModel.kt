/*
 * Holds the LiveData that the country dialog posts fetched countries into and observes to rebuild
 * its list.
 */
package com.welsatia.ui.dialogs.countrydialog

import androidx.lifecycle.MutableLiveData
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.CountryModel
import com.welsatia.data.repository.MainRepo

class CountryListViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

    val countries = MutableLiveData<List<CountryModel>>()

}
