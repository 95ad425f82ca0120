/*
 * Lists the chat message content kinds, each with a lowercase text.
 */
package com.welsatia.enums

enum class MessageType (val text : String) {
    TEXT("text"),
    GIFT("gift"),
    VIDEO("video"),
    VOICE("voice"),
    IMAGE("image"),
}
