/*
 * Lists transaction kinds as hyphenated strings for gifts and payments.
 */
package com.welsatia.enums

enum class Transaction(val text: String) {
    GIFT_RECEIVED("gift-received"),
    PAYMENT_REQUEST("payment-request"),
    PAYMENT("payment"),
    PAYMENT_CANCELLED("payment-canceled"),
}
