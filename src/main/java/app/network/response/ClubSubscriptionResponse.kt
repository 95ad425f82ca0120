/*
 * Types the body as one nullable ClubSubscriptionModel, beside response metadata.
 */
package app.network.response

import com.welsatia.data.model.ClubSubscriptionModel

class ClubSubscriptionResponse : BodyResponse<ClubSubscriptionModel>()
