/*
 * Reloads the club subscription for the user-limit dialog, saving it and its credit to
 * PreferencesStore before signalling success on liveData.
 */
package com.welsatia.ui.dialogs.userlimit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch

class UserLimitViewModel(private val localData: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {

    private val _liveData = MutableLiveData<Boolean>()
    val liveData: MutableLiveData<Boolean> = _liveData

    // Fetches the club subscription, stores it locally and reports completion through liveData.
    fun loadClubData() {
        viewModelScope.launch {
            // With no exceptionHandler no request is made, and an error is posted instead.
            if (exceptionHandler != null) {
                // Repository failures go to exceptionHandler rather than escaping the coroutine.
                viewModelScope.launch(exceptionHandler) {
                    val response = repository.getClubSubscription(1)
                    val clubData = response.body
                    // A null body posts nothing, so an observer waiting for true keeps waiting.
                    if (clubData != null) {
                        localData.setProfileClubData(clubData)
                        clubData.currentCredit?.let {
                            localData.setCredit(it.toInt())
                        }
                        _liveData.postValue(true)
                    }
                }
            } else {
                errorLiveData.postValue(createError("Error"))
            }
        }
    }
}
