/*
 * Types the body as one nullable TranslationModel, beside response metadata.
 */
package app.network.response

import app.model.TranslationModel

class TranslationResponse : BodyResponse<TranslationModel>()
