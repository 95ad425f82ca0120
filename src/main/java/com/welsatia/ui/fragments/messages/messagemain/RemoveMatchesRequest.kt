/*
 * Calls repository.removeMatches() with loading raised, then reports the outcome through
 * removeMatchesResult.
 */
package com.welsatia.ui.fragments.messages.messagemain

import messages.MessageViewModel

suspend fun MessageViewModel.removeMatchesRequest(){
    loading.value=true
    try {
        val response=repository.removeMatches()
        response.let {
            // Only a non-null success flag posts a result, and the finally block resets loading
            // even if the call throws.
            when(it.metaData?.success){
                true->{
                    removeMatchesResult.value=true
                }
                false->{
                    removeMatchesResult.value=false
                }
                else->{}
            }
        }
    }finally {
        loading.value=false

    }
}
