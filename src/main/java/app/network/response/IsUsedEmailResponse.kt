/*
 * Types the body as one nullable IsUsedEmailModel, beside response metadata.
 */
package app.network.response

import app.model.IsUsedEmailModel

class IsUsedEmailResponse : BodyResponse<IsUsedEmailModel>()
