/*
 * Lists the nearby-filter choices, each with its lowercase type string.
 */
package com.welsatia.enums

enum class DialogNearByFilterTypes (val type : String) {
    ONLINE("online"),
    NEW("new"),
    ALL("all"),
}
