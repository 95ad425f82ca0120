/*
 * Fetches the club subscription through the repository and caches the club data and credit in the
 * preferences store, then sets loadingState to true. When the base class has no exceptionHandler,
 * nothing is fetched and an error event is posted instead.
 */
package com.welsatia.ui.dialogs.specialOfferWithTrial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.session.PreferencesStore

class SpecialOfferWithTrialViewModel(private val localData: PreferencesStore) :
    BaseViewModel<MainRepo>(MainRepo::class) {

    var loadingState: MutableLiveData<Boolean> = MutableLiveData()

    fun loadClubData() {
        viewModelScope.launch {
            exceptionHandler?.let {
                viewModelScope.launch(it) {
                    // The request passes 1. Nothing is cached and loadingState is left unchanged
                    // when the response body is null.
                    repository.getClubSubscription(1).body?.let { clubData ->
                        localData.setProfileClubData(clubData)
                        clubData.currentCredit?.let { credit ->
                            localData.setCredit(credit.toInt())
                        }
                        loadingState.value = true
                    }
                }
            } ?: run {
                errorEvent.value = createErrorData("Error")
            }
        }
    }
}
