/*
 * Types the body as one nullable LoginModel, readable as body or data.
 */
package app.network.response

import app.model.LoginModel

class LoginResponse : BodyResponse<LoginModel>()
