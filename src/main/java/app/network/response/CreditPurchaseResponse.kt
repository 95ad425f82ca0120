/*
 * Types the body as one nullable CreditPurchaseModel, beside response metadata.
 */
package app.network.response

import app.model.CreditPurchaseModel

class CreditPurchaseResponse : BodyResponse<CreditPurchaseModel>()
