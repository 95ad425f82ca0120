package messages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.network.request.MarkAsReadRequest
import com.welsatia.data.repository.MainRepo
import com.welsatia.ui.fragments.messages.messagemain.deleteMessagesRequest
import com.welsatia.ui.fragments.messages.messagemain.getHistoryRequest
import com.welsatia.ui.fragments.messages.messagemain.getUserProfileWithIdRequest
import com.welsatia.ui.fragments.messages.messagemain.removeMatchesRequest
import com.welsatia.ui.fragments.messages.messagemain.setMarkAsAllReadRequest
import com.welsatia.ui.fragments.messages.messagemain.setMarkAsReadRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The messages tab's state. Each request is one of the tab's request functions run under the view model's error
 * handler; their results land in the LiveData below, which the tab observes under its own names.
 */
class MessageViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    val appState: PreferencesStore = GlobalContext.get().get(PreferencesStore::class, null, null)

    val history = MutableLiveData<List<ProfileModel>>()
    val userProfile = MutableLiveData<UserProfileModel>()
    val markAsReadResult = MutableLiveData<Boolean>()
    val markAllAsReadResult = MutableLiveData<Boolean>()
    val removeMatchesResult = MutableLiveData<Boolean>()
    val deleteMessagesResult = MutableLiveData<Boolean>()

    /* The tab's names: the match history, a profile to open, and the results after which it reloads. */
    val historyData get() = history
    val profileData = MutableLiveData<ProfileModel>()
    val unreadCountData get() = markAsReadResult
    val matchesData get() = removeMatchesResult
    val historyListData get() = deleteMessagesResult

    private fun launchRequest(block: suspend CoroutineScope.() -> Unit) {
        exceptionHandler?.let { viewModelScope.launch(it, block = block) }
            ?: errorEvent.postValue(createErrorData("Error"))
    }

    fun getHistory() = launchRequest { getHistoryRequest() }

    fun setMarkAsRead(request: MarkAsReadRequest) = launchRequest { setMarkAsReadRequest(request) }

    fun setMarkAsAllRead() = launchRequest { setMarkAsAllReadRequest() }

    fun getUserProfileWithId(profileId: String) = launchRequest { getUserProfileWithIdRequest(profileId) }

    fun removeMatches() = launchRequest { removeMatchesRequest() }

    fun deleteMessages() = launchRequest { deleteMessagesRequest() }
}
