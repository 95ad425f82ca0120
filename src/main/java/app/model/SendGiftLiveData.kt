/*
 * Types a body response whose body is a nullable SendGiftModel and adds no members.
 */
package app.model

import app.network.response.BodyResponse

class SendGiftLiveData : BodyResponse<SendGiftModel?>() {


}
