/*
 * Lists the online, offline and busy presence states, each with its lowercase text.
 */
package com.welsatia.enums

enum class MatchpubPlusStatus(val text : String) {
    ONLINE("online"),
    OFFLINE("offline"),
    BUSY("busy"),
}
