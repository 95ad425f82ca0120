/*
 * Fetches a page of conversations, a live chat by id, and deletes conversations through MainRepo,
 * posting each result to its own SingleLiveEvent for observers. Each call launches a coroutine in
 * viewModelScope only when exceptionHandler is set; otherwise it posts an error to errorEvent and
 * makes no request.
 */
package com.welsatia.ui.fragments.messages.messagelist

import app.livedata.SingleLiveEvent
import app.network.response.LiveChatResponse
import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ConversationListModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch

class MessageListViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

    val conversationList = SingleLiveEvent<List<ConversationListModel>>()
    val deleteStatus = SingleLiveEvent<Boolean>()
    val liveChat = SingleLiveEvent<LiveChatResponse>()

    /** The conversation search's query; the list shows the conversations whose name contains it. */
    val searchText = SingleLiveEvent<String>()

    fun getUserConversationList(page: Int) {

        if (exceptionHandler != null) {

            // Exceptions thrown inside this coroutine go to exceptionHandler instead of
            // propagating out of viewModelScope.
            viewModelScope.launch(exceptionHandler) {

                // The `!!` throws when the response has no body, and that exception also reaches
                // exceptionHandler.
                repository.getConversationList(page)
                    .let { res ->

                        conversationList.postValue(res.body()!!)
                    }
            }
        } else {
            errorEvent.postValue(createErrorData("Error"))
        }
    }

    fun getLiveChat(id: Int?) {

        if (exceptionHandler != null) {

            viewModelScope.launch(exceptionHandler) {

                repository.getLiveChat(id)
                    .let {
                        liveChat.postValue(it)
                    }
            }
        } else {
            errorEvent.postValue(createErrorData("Error"))
        }
    }

    fun deleteConversation(conversation: String) {

        if (exceptionHandler != null) {

            viewModelScope.launch(exceptionHandler) {

                isLoading.postValue(true)
                // The finally block clears isLoading even when the delete request throws, so the
                // loading indicator cannot stay on.
                try {
                    repository.deleteConversation(conversation).body().let {
                        // A null body and a body with success false both post false, so each
                        // completed request posts exactly one status.
                        if (it != null && it.success)
                            deleteStatus.postValue(true)
                        else deleteStatus.postValue(false)

                    }
                } finally {
                    isLoading.postValue(false)
                }

            }
        } else {

            errorEvent.postValue(createErrorData("Error"))
        }
    }


}
