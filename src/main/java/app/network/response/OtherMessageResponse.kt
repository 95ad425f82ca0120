/*
 * Types the body as one nullable OtherTypeMessageModel, beside response metadata.
 */
package app.network.response

import com.welsatia.data.model.OtherTypeMessageModel

class OtherMessageResponse : BodyResponse<OtherTypeMessageModel>()
