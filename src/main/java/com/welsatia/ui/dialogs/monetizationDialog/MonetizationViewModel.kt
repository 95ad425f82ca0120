/*
 * Sends the monetization apply request on viewModelScope, setting loadingData to true for its
 * duration. Success stores the returned user type and publishes true on monetiseState, and failure
 * publishes false. Without a requestContext, only an error model is posted.
 */
package com.welsatia.ui.dialogs.monetizationDialog

import app.livedata.SingleLiveEvent
import app.session.PreferencesStore
import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch

class MonetizationViewModel(
    private val localData: PreferencesStore
) : BaseViewModel<MainRepo>(MainRepo::class) {

    val monetiseState = SingleLiveEvent<Boolean>()

    /**
     * Requests monetization for the user and publishes whether it was applied
     * */
    fun sendApplyMonetise() {
        val context = requestContext
        if (context != null) {
            viewModelScope.launch(context) {
                loadingData.setValue(true)
                try {
                    val data = repo.sendApply()
                    // A null success flag falls to else and publishes nothing.
                    when (data.metaData?.success) {
                        true -> {
                            // If body or userType is null, nothing is published despite success.
                            data.body?.userType?.let {
                                localData.setUserType(it)
                                monetiseState.setValue(true)
                            }
                        }
                        false -> {
                            monetiseState.setValue(false)
                        }
                        else -> false
                    }
                } finally {
                    // Runs in finally, so loading clears even when sendApply throws.
                    loadingData.setValue(false)
                }
            }
        } else {
            errorData.setValue(createErrorModel("Error"))
        }
    }
}
