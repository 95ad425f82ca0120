/*
 * Types the body as one nullable UnreadCountModel, beside response metadata.
 */
package app.network.response

import app.model.UnreadCountModel

class UnreadCountResponse : BodyResponse<UnreadCountModel>()
