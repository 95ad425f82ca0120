/*
 * Sends the profile update on viewModelScope and toggles isLoading around the request. The
 * returned profile is stored and nameUpdated is set only on a successful response.
 */
package com.welsatia.ui.fragments.setname

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.request.ProfileUpdateRequest
import viewmodel.SetNameViewModel
import com.welsatia.core.base.createErrorModel

fun SetNameViewModel.updateName(profileUpdateRequest: ProfileUpdateRequest) {
    if (requestContext != null) {
        viewModelScope.launch(requestContext) {
            isLoading.postValue(true)
            try {
                val res = repository.updateProfileData(profileUpdateRequest)
                // A response that fails either check posts nothing but the loading reset.
                if(res.metaData?.success==true && res.profile!=null){
                    preferencesStore.setProfileData(res.profile)
                    nameUpdated.postValue(true)
                }
            } finally {
                isLoading.postValue(false)
            }
        }
    } else {
        // Without requestContext, no request is made and isLoading stays untouched.
        errorLiveData.postValue(createErrorModel("Error"))
    }
}
