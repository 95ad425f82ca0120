/*
 * Types the body as one nullable CurrentBalanceModel, beside response metadata.
 */
package app.network.response

import app.model.CurrentBalanceModel

class CurrentBalanceResponse : BodyResponse<CurrentBalanceModel>()
