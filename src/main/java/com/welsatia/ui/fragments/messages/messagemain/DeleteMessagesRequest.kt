/*
 * Calls repository.deleteMessages() with loading raised, then reports the outcome through
 * deleteMessagesResult.
 */
package com.welsatia.ui.fragments.messages.messagemain

import messages.MessageViewModel

suspend fun MessageViewModel.deleteMessagesRequest(){
    loading.value=true
    try {
        val response=repository.deleteMessages()
        response.let {
            // When metaData or its success flag is null, no result is posted, but the finally
            // block still resets loading.
            when(it.metaData?.success){
                true->{
                    deleteMessagesResult.value=true
                }
                false->{
                    deleteMessagesResult.value=false
                }
                else->{}
            }
        }
    }finally {
        loading.value=false

    }
}
