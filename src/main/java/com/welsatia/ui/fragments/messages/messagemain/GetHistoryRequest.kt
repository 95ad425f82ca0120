/*
 * Fetches history from the repository and publishes the response body to history.
 */
package com.welsatia.ui.fragments.messages.messagemain

import messages.MessageViewModel

suspend fun MessageViewModel.getHistoryRequest(){
    val response=repository.getHistory()
    history.value= response.body!!
}
