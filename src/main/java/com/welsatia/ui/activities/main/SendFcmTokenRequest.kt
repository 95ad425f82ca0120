/*
 * Sends notification settings with the shared loading flag raised; on a success reply it publishes
 * the returned profile and records the FCM token as sent.
 */
package com.welsatia.ui.activities.main

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.datasource.KotPrefShared
import app.request.NotificationSettingsRequest

class SendFcmTokenRequest(
    private val viewModel: MainViewModel,
    private val baseViewModel: BaseViewModel<*>,
    private val request: NotificationSettingsRequest
) {
    suspend operator fun  invoke(){
        // The finally block lowers loading even when the call throws.
        baseViewModel.loading.value = true
        try {
            viewModel.repository.updateNotificationSettings(request).run {
                // A missing metaData or a failed reply leaves both the profile and the sent flag
                // untouched.
                if(metaData?.success == true){
                    body?.let {
                        viewModel.getProfileLiveDataOf().value = it
                    }
                    KotPrefShared.setFcmTokenIsSend(true)
                }
            }
        }finally { baseViewModel.loading.value = false }
    }
}
