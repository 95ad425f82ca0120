/*
 * Sends the apply-again request through MainRepo and reports the result to the dialog through
 * applyMonetiseEvent. On success it also saves the returned user type in PreferencesStore.
 */
package com.welsatia.ui.dialogs.applyagain

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.session.PreferencesStore

class ApplyAgainViewModel(private val localData: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {
    val applyMonetiseEvent = SingleLiveEvent<Boolean>()

    fun sendApplyMonetise() {
        // Copied to a local so the null check holds for the launch. Without a handler no request
        // is sent, and errorEvent gets an error instead.
        val handler = exceptionHandler
        if (handler != null) {
            viewModelScope.launch(handler) {
                isLoading.value = true
                try {
                    val response = repository.sendApply()
                    // Success with a null userType emits nothing, and so does a null metaData, so
                    // in those cases the dialog shows no alert.
                    if (response.metaData?.success == true) {
                        response.body?.userType?.let {
                            localData.userType = it
                            applyMonetiseEvent.value = true
                        }
                    } else if (response.metaData?.success == false) {
                        applyMonetiseEvent.value = false
                    }
                } finally {
                    isLoading.value = false
                }
            }
        } else {
            errorEvent.value = createError("Error")
        }
    }
}
