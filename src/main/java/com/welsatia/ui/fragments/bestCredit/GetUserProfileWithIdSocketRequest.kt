/*
 * Loads a user's profile by id, passing the subscription flag taken from local data, and posts the
 * body to userProfileData.
 */
package com.welsatia.ui.fragments.bestCredit

import app.ui3.AppStateUtils
import app.affiliate.AffiliateCreditViewModel as BestCreditViewModel

suspend fun getUserProfileWithIdSocketRequest(
    viewModel: BestCreditViewModel,
    userId: String
) {
    val response = viewModel.repository.getUserProfileById(
        userId,
        AppStateUtils.getSubscriptionFlag(viewModel.localData)
    )
    // No success check is made here; a null body throws instead of posting.
    viewModel.userProfileData.postValue(response.body!!)
}
