/*
 * Names the two video call kinds, each paired with a text code.
 */
package com.welsatia.data.enums

enum class VideoCallType(val text: String) {
    SEARCH_POOL("search_pool"),
    DIRECT_CALL("direct_call")

}
