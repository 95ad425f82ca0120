/*
 * Sends the ad campaign in a sync request and ignores the response; a repository that isn't a
 * MainRepo throws ClassCastException.
 */
package com.welsatia.ui.activities.main

import app.request.AdCampaignSyncRequest
import com.welsatia.data.repository.MainRepo

suspend fun MainViewModel.syncAdCampaign(adCampaign: String) {
    (repository as MainRepo).adCampaignSync(
        AdCampaignSyncRequest(
            adCampaign
        )
    )
}
