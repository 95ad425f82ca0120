/*
 * Types the body as one nullable NotificationSettingsModel, beside response metadata.
 */
package app.network.response

import app.model.NotificationSettingsModel

class NotificationSettingsResponse : BodyResponse<NotificationSettingsModel>()
