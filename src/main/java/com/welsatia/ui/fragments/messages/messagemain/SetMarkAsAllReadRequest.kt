/*
 * Calls repository.markAllAsRead() with loading raised and reports the outcome through
 * markAllAsReadResult.
 */
package com.welsatia.ui.fragments.messages.messagemain

import messages.MessageViewModel

suspend fun MessageViewModel.setMarkAsAllReadRequest(){
    loading.value=true
    try {
        val response=repository.markAllAsRead()
        response.let {
            // A missing metaData or success flag leaves markAllAsReadResult unchanged, so
            // observers see no update.
            when(it.metaData?.success){
                true->{
                    markAllAsReadResult.value=true
                }
                false->{
                    markAllAsReadResult.value=false
                }
                else->{}
            }
        }
    }finally {
        loading.value=false

    }
}
