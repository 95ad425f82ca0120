package com.welsatia.ui.fragments.messages.messagemain

import utils.hasSubscription
import viewmodel.MessageViewModel

suspend fun MessageViewModel.getUserProfileWithIdRequest(profileId:String) {
    val response = repository.getUserProfileById(profileId,hasSubscription(appState))
    // A null body throws NullPointerException before userProfile is updated.
    userProfile.value=response.body!!
}
