package app.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.response.BalanceResponse
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.SocketManager
import kotlinx.coroutines.launch

/**
 * The settings screen's view model: the earnings balance it shows and the socket it closes on
 * logout. Koin builds it with the app's SocketManager.
 */
class SettingsViewModelHost(private val socketManager: SocketManager) : BaseViewModel<MainRepo>(MainRepo::class) {
    val earnBalanceLiveData = MutableLiveData<BalanceResponse>()
    val resultLiveData get() = earnBalanceLiveData

    fun earnBalance() {
        exceptionHandler?.let {
            viewModelScope.launch(it) { com.welsatia.ui.fragments.settings.earnBalance(this@SettingsViewModelHost, this@SettingsViewModelHost) }
        } ?: errorEvent.postValue(createErrorData("Error"))
    }

    /** The session ends: the socket is closed so no more events reach this user. */
    fun logout() = socketManager.close()
}
