package app.network.response

import app.model.StatusModel

/** Body of external-services/phone-verification. */
class PhoneVerificationResponse : BodyResponse<StatusModel>()
