/*
 * Wraps one non-null ad campaign string, reassignable because it's var.
 */
package app.request

data class AdCampaignSyncRequest(var adCampaign: String)
