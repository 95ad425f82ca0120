/*
 * Loads currency or country lists from MainRepo inside viewModelScope and posts them to the
 * LiveData fields the dialog observes. Each fetch sets loading to true and resets it in finally,
 * so loading ends even if the repository call throws; the thrown exception then reaches
 * exceptionHandler. Only responses whose success flag is true get posted.
 */
package com.welsatia.ui.dialogs.currencies

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.network.response.CountryListResponse
import app.network.response.CurrencyListResponse

class CurrenciesViewModel:BaseViewModel<MainRepo>(MainRepo::class
) {
    val currencies = SingleLiveEvent<CurrencyListResponse>()
    val countries = SingleLiveEvent<CountryListResponse>()

    fun getCurrencies() {
        // With no exception handler, no request is made and an "Error" value is posted to error
        // instead.
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                loading.value = true
                try {
                    val response = repository.getCurrencies()
                    if (response.metaData?.success!!) {
                        currencies.value = response
                    }
                } finally {
                    loading.value = false
                }
            }
        } else {
            error.value = BaseViewModel.createError("Error")
        }
    }

    fun getCountries() {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler) {
                loading.value = true
                try {
                    // The country list comes from the repository's bank-account country call.
                    val response = repository.getCountryForBankAccount()
                    if (response.metaData?.success!!) {
                        countries.value = response
                    }
                } finally {
                    loading.value = false
                }
            }
        } else {
            error.value = BaseViewModel.createError("Error")
        }
    }
}
