/*
 * Loads live chat and club subscription data through the repository inside viewModelScope, using
 * the inherited exceptionHandler as the coroutine context. When that handler is null, no request
 * is made and an "Error" model is posted to errorEvent instead. Live chat results are delivered as
 * one-shot events; club data is written to PreferencesStore before clubLoaded is set.
 */
package com.welsatia.ui.dialogs.specialOffer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.network.response.LiveChatResponse
import app.session.PreferencesStore

public class SpecialOfferViewModel(

    private val localData: PreferencesStore,

    ) : BaseViewModel<MainRepo>(MainRepo::class)
{

    /**
     * Only ever set to true, and only after a non-null body has been stored.
     */
    public var clubLoaded = MutableLiveData<kotlin.Boolean>()
        private set
    val liveChatResult = SingleLiveEvent<LiveChatResponse>()

    /**
     * Returns the same event instance as liveChatResult.
     */
    public val liveChatResultOf:
            SingleLiveEvent<LiveChatResponse>
        get() = liveChatResult


    /**
     * matchId is passed to the repository unchanged, null included.
     */
    public fun getLiveChat(matchId: kotlin.Int?)
    {
        exceptionHandler?.let {
            viewModelScope.launch(it) {

                val result = repository.getLiveChat(matchId)
                liveChatResult.setValue(result)
            }
        } ?: run {
            // Requests are only sent when an exception handler is available
            errorEvent.value = BaseViewModel.createErrorModel("Error")
        }
    }

    fun loadClubData()
    {
        // The handler check runs inside this launch, so the error event is posted asynchronously.
        viewModelScope.launch {
            exceptionHandler?.let {
                viewModelScope.launch(it) {

                    val result = repository.getClubSubscription(1)
                    val body = result.body
                    // A null body stores nothing, leaves clubLoaded unchanged and posts no error.
                    if (body != null)
                    {
                        localData.setProfileClubData(body)
                        // Credit is saved only when currentCredit is non-null.
                        body.currentCredit?.toInt()?.let { credit -> localData.setCredit(credit) }
                        // Set after both writes, so observers reading localData see the new
                        // values.
                        clubLoaded.value = true

                    }
                }
            } ?: run {
                // Requests are only sent when an exception handler is available
                errorEvent.value = BaseViewModel.createErrorModel("Error")
            }
        }
    }
}
