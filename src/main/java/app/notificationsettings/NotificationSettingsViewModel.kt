package app.notificationsettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.NotificationSettingsModel
import app.request.NotificationSettingsRequest
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch

/**
 * The notification settings screen's view model: settingsLiveData holds the settings read from the
 * server, secondSettingsLiveData the settings the server returns after each change.
 */
class NotificationSettingsViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    val settingsLiveData = MutableLiveData<NotificationSettingsModel>()
    val secondSettingsLiveData = MutableLiveData<NotificationSettingsModel>()

    fun getNotificationSettings() = request(settingsLiveData) { repository.getNotificationSettings().body }

    fun updateNotificationSetting(request: NotificationSettingsRequest) =
        request(secondSettingsLiveData) { repository.updateNotificationSettings(request).body }

    private fun request(target: MutableLiveData<NotificationSettingsModel>, call: suspend () -> NotificationSettingsModel?) {
        exceptionHandler?.let {
            viewModelScope.launch(it) {
                isLoading.value = true
                try {
                    call()?.let { settings -> target.value = settings }
                } finally {
                    isLoading.value = false
                }
            }
        } ?: errorEvent.postValue(createErrorData("Error"))
    }
}
