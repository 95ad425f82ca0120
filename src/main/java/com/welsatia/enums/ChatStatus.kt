/*
 * Lists chat presence and delivery states, each with its display label.
 */
package com.welsatia.enums

enum class ChatStatus (val text : String) {
    ONLINE("Online"),
    OFFLINE("Offline"),
    SEND("Send"),
    SEEN("Seen"),
    SENDING("Sending"),
    DONTSEND("Failed to send"),
}
