/*
 * Types the body as one nullable CreditModel, readable as body or data.
 */
package app.network.response

import app.model.CreditModel

class CreditResponse : BodyResponse<CreditModel>()
