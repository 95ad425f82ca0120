/*
 * Types the body as one nullable TokenModel, readable as body or data.
 */
package app.network.response

import app.model.TokenModel

class TokenResponse : BodyResponse<TokenModel>()
