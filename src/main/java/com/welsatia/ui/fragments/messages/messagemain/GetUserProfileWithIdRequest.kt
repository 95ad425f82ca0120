/*
 * Loads one profile by id and publishes the response body to userProfile.
 */
package com.welsatia.ui.fragments.messages.messagemain

import app.ui3.AppStateUtils.getSubscriptionFlag as hasSubscription
import messages.MessageViewModel

suspend fun MessageViewModel.getUserProfileWithIdRequest(profileId:String) {
    // The subscription flag read from appState is sent with the request.
    val response = repository.getUserProfileById(profileId,hasSubscription(appState))
    userProfile.value=response.body!!
}
