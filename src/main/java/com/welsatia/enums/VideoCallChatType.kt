/*
 * Separates random calls from one-to-one calls, each with a snake_case text.
 */
package com.welsatia.enums

enum class VideoCallChatType (val text : String) {
    RANDOM_CALL("random_call"),
    ONE_TO_ONE_CALL("one_to_one_call")
}
