/*
 * Names the places where a gift can be sent, with snake_case strings.
 */
package com.welsatia.enums

enum class GiftShippingPlace(val text : String) {
    MESSAGE("message"),
    DIRECT_CALL("direct_call"),
    SEARCH_POOL("search_pool")
}
