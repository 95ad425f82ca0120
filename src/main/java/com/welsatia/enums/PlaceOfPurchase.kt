/*
 * Names where a purchase starts. Gift variants are split by call type or message.
 */
package com.welsatia.enums

enum class PlaceOfPurchase(val text: String) {
    DIRECT_CALL("direct_call"),
    RANDOM_CALL("random_call"),
    DIRECT_CALL_GIFT("direct_call_gift"),
    RANDOM_CALL_GIFT("random_call_gift"),
    MESSAGE_GIFT("message_gift"),
    PURCHASE_SCREEN("purchase_screen")
}
